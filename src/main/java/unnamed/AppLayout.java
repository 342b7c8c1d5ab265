/*
 * Renders the detail screen for the tip selected in MainCanvas and builds the scrolling panel that
 * holds its text. MainCanvas calls updateLayout when the tip screen opens or the size changes, and
 * calls paint on every repaint. Both read MainCanvas.categoryIndex and itemIndex, so those must be
 * set first. updateLayout writes MainCanvas.tipWidget, which paint then draws between the header
 * and the Back bar.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the tip detail screen: a two-row header with the category and item names, the tip panel
 * held in MainCanvas.tipWidget, and a Back bar. Sizes live in statics shared by every instance and
 * are set by setSize and MainCanvas.sizeChanged.
 */
public final class AppLayout
{

    // Screen size values...
    static int width;
    /**
     * Static yet read through this in the instance methods, so a write from setSize or
     * MainCanvas.sizeChanged resizes every instance at once.
     */
    static int height;
    /**
     * The small system font: both header rows, the Back bar and the tip panel height are all sized
     * from its height.
     */
    private Font font;

    /**
     * Example: a height of 320 and a font height of 14 put the bar top at 320 − 14 − 5 = 301, with
     * a bar 21 pixels tall. The divider line runs along that top edge. In portrait the label sits
     * in the bottom-right corner.
     */
    private void drawBackButton(final Graphics g) {
      
        g.setColor(237, 135, 237);
        g.fillRect(0,this.height - this.font.getHeight() - this.height / 60, this.width,this.font.getHeight()+ 7);
        g.setColor(0);
       
        if (!SplashCanvas.landscapeMode) {
            g.drawString("Back",this.width,this.height,Graphics.BOTTOM | Graphics.RIGHT);
            
        }
        else {
            // In landscape the label goes to the top-right corner.
            g.drawString("Back",this.width,0,Graphics.TOP | Graphics.RIGHT);
        }
        g.setColor(0);
        g.drawLine(0,this.height - this.font.getHeight() - this.height / 60,this.width,this.height - this.font.getHeight() - this.height / 60);
       
       
    }

    /**
     * Must run before updateLayout or paint, since until then both sizes are 0 and everything is
     * drawn with zero width.
     */
    public static void setSize(final int width, final int height) {
        AppLayout.width = width;
        AppLayout.height = height;
    }


    /**
     * The font is fetched once, and every size computation in this class uses its height.
     */
    public AppLayout() {
        this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public final void paint(final Graphics gx) {
        try {
           
            
          
            gx.setFont(this.font);
            // The header is two font-height rows: the category name in row 0 and the item name in
            // row 1, split by a line at y = font height.
            gx.setColor(237, 135, 237);
             gx.fillRect(0,0,this.width,2 * this.font.getHeight());
            gx.setColor(0);
            gx.drawLine(0,this.font.getHeight(),this.width,this.font.getHeight());
         
            gx.setColor(0);
            // categoryIndex must index categoryLabels.
            gx.drawString(Labels.categoryLabels[MainCanvas.categoryIndex], this.width / 2,0,Graphics.TOP | Graphics.HCENTER);
           
            // A categoryIndex from 0 to 4 picks the item label array. Any other value draws no
            // item name, and an itemIndex past the array throws, which the catch below swallows
            // along with the rest of the paint.
            if (MainCanvas.categoryIndex == 0)          {

                gx.drawString(Labels.hairLabels[MainCanvas.itemIndex], this.width / 2,  this.font.getHeight(),Graphics.TOP | Graphics.HCENTER);
            }
            else if (MainCanvas.categoryIndex == 1)          {
                  gx.drawString( Labels.faceLabels[MainCanvas.itemIndex], this.width / 2,  this.font.getHeight(),Graphics.TOP | Graphics.HCENTER);
            }
            else if (MainCanvas.categoryIndex == 2)          {
              
                gx.drawString(Labels.handLabels[MainCanvas.itemIndex], this.width / 2, this.font.getHeight(),Graphics.TOP | Graphics.HCENTER);
            }
            else if (MainCanvas.categoryIndex == 3)          {
               
                gx.drawString(Labels.footLabels[MainCanvas.itemIndex], this.width / 2, this.font.getHeight(),Graphics.TOP | Graphics.HCENTER);
            }
            else if (MainCanvas.categoryIndex == 4)          {
            
               gx.drawString(Labels.skinLabels[MainCanvas.itemIndex], this.width / 2,  this.font.getHeight(),Graphics.TOP | Graphics.HCENTER);
            }
            gx.setColor(0);
            gx.drawLine(0,this.font.getHeight(),this.width,this.font.getHeight());
           
            // The Back bar is drawn both before and after the tip panel; the second call puts it
            // back on top of anything the panel painted over that area.
            this.drawBackButton(gx);
            MainCanvas.tipWidget.paint(gx);
            this.drawBackButton(gx);
          
        }
        catch (Exception ex1)
        {
            System.out.println("Exception in paint in last Canvas");
        }
    }

    /**
     * Replaces MainCanvas.tipWidget with a panel for the tip picked by categoryIndex and itemIndex.
     * The loop bounds 5, 3, 2, 2, 3 equal the lengths of the hair, face, hand, foot and skin label
     * arrays. An itemIndex outside them leaves the old panel in place.
     */
    public final void updateLayout() {
        
        System.out.println(new StringBuffer("width = ").append(this.width).append("height = ").append(this.height).toString());
        int i = 0;
        hairDone: {
            if (MainCanvas.categoryIndex == 0)
            {
                for (int n = 0; n < 5; ++n) {
                    if (MainCanvas.itemIndex == n) {
                        i = n;
                        // Panel height is the screen height minus three font rows and
                        // AdManager.bottomHeight, plus 5. With height 320, font height 14 and
                        // bottomHeight 30, that is 320 − (42 + 30) + 5 = 253. The width is the
                        // full screen width.
                        MainCanvas.tipWidget=new ScrollingTextPanel(BeautyTips.hairCareTips[i], this.width, this.height - (3 * this.font.getHeight() + AdManager.bottomHeight)  + 5);
                        break hairDone;
                    }
                }
            }
        }
        faceDone: {
            if (MainCanvas.categoryIndex == 1)
            {
                for (int n = 0; n < 3; ++n) {
                    if (MainCanvas.itemIndex == n) {
                        i = n;
                        MainCanvas.tipWidget= new ScrollingTextPanel(BeautyTips.faceCareTips[i], this.width, this.height - (3 * this.font.getHeight() + AdManager.bottomHeight)  + 5);
                        break faceDone;
                    }
                }
            }
        }
        handDone: {
            if (MainCanvas.categoryIndex == 2){
                for (int n = 0; n < 2; ++n) {
                    if (MainCanvas.itemIndex == n) {
                        i = n;
                        MainCanvas.tipWidget= new ScrollingTextPanel(BeautyTips.handCareTips[i], this.width, this.height - (3 * this.font.getHeight() + AdManager.bottomHeight)  + 5);
                        break handDone;
                    }
                }
            }
        }
       footDone: {
            if (MainCanvas.categoryIndex == 3) {
                for (int n = 0; n < 2; ++n) {
                    if (MainCanvas.itemIndex == n) {
                        i = n;
                        MainCanvas.tipWidget= new ScrollingTextPanel(BeautyTips.footCareTips[i], this.width, this.height - (3   * this.font.getHeight() + AdManager.bottomHeight) + 5);
                        break footDone;
                    }
                }
            }
        }
       skinDone: {
            if(MainCanvas.categoryIndex == 4) {
                for (int n = 0; n < 3; ++n) {
                    if (MainCanvas.itemIndex == n) {
                        i = n;
                        MainCanvas.tipWidget = new ScrollingTextPanel(BeautyTips.skinCareTips[i], this.width, this.height - (3 * this.font.getHeight() + AdManager.bottomHeight) + 5);
                        break skinDone;
                    }
                }
            }
        }
    }
   
}

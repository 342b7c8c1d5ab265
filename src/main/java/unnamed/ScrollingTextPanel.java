/*
 * Word-wraps a text and paints it in a framed box below the ad banner, with a proportional scroll
 * thumb to the right. The constructor wraps once and derives the content height and thumb size.
 * scrollBy keeps the offset in range and moves the thumb, and paint reads both. handleKeyAction
 * turns up and down into 25-pixel scrolls that also toggle the ad borders, and lets the select key
 * click the ad whose border is shown. scrollOffset and scrollThumbOffset are static, so all
 * instances share them and each new panel resets them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ScrollingTextPanel
{

    private int scrollBarWidth = 4;
    private int scrollThumbHeight = 0;
    public static int scrollThumbOffset = 0;

    private int fontHeight = 1;

    private int reserved = 0;

    private int backgroundColor = 0xFFFFFF;

    private Font font;

    private int spare = 0;

    private int padding = 1;

    private int lineSpacing = 2;

    private int width = 0;
    private int height = 0;

    private int textAreaWidth = 0;
    private int textAreaHeight = 0;

    public static int scrollOffset = 0;
    private int contentHeight = 0;
    private int baseline = 0;

    //------ computed from the wrapped text
    private String[] lines = null;

    private boolean borderOnNextPress = false;

    public ScrollingTextPanel(String scrollingText, int width, int height)
    {
        this.width = width;
        this.height = height;

        this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

        fontHeight = font.getHeight();
        baseline = fontHeight - 1;

        // With width 240 and a 13-px font, textAreaWidth is 240 - 26 - 2 - 4 - 10 = 198. With
        // height 320, textAreaHeight is 320 - 26 - 2 = 292.
        textAreaWidth = width - 2 * fontHeight - 2 * padding - scrollBarWidth - 10;
        textAreaHeight = height - 2 * fontHeight - 2 * padding;

        
        lines = wrapText(scrollingText, font, textAreaWidth);
        contentHeight = lines.length * (lineSpacing + font.getHeight());
        // The thumb takes the visible share of the track. 30 lines give contentHeight 30 * 15 =
        // 450 and a thumb of 292 * 292 / 450 = 189 px, capped at the whole track when the text
        // fits. Text that wraps to no lines, such as an empty string, leaves contentHeight 0, and
        // this division throws ArithmeticException.
        scrollThumbHeight = Math.min(textAreaHeight, textAreaHeight * textAreaHeight / contentHeight);
        scrollThumbOffset = 0;

        scrollOffset = 0;
    }

    private void scrollBy(int delta)
    {
        scrollOffset += delta;

        if (scrollOffset < 0)
        {
            scrollOffset = 0;
        } else if (scrollOffset > contentHeight - textAreaHeight)
        {
            scrollOffset = Math.max(0, contentHeight - textAreaHeight);
        }

        // With the numbers above the offset caps at 450 - 292 = 158, giving a thumb offset of 292
        // * 158 / 450 = 102. The thumb then ends at 291, inside the 292-px track.
        scrollThumbOffset = textAreaHeight * scrollOffset / contentHeight;
    }

    // A '#' right after a space forces a line break; the '#' itself is skipped.
    private static String[] wrapText(String text, Font font, int width)
    {
        String nextWord = "";
        String lineBreak = "#";
        // Five pixels of slack are kept. The running width l adds each word plus one space width,
        // and a word that no longer fits starts a new line. A single word wider than the limit
        // still goes alone onto its line.
        width = width - 5;
        Vector vector = new Vector();
        StringBuffer stringbuffer = new StringBuffer();
        
        int i = 0;
        int k = text.indexOf(' ');
        if (k == -1)
        {
            k = text.length();
        }
       
        int l = 0;
        int i1 = font.stringWidth(" ");
        for (; k != -1;)
        {
             String s = text.substring(i, k);
            // The '#' is looked for only when the space sits more than three characters before the
            // end, so a marker in the last few characters stays as text.
            if(k<text.length()-3)
            nextWord = text.substring(k+1, k+2);  
            else
            nextWord = "";
           
            int j1 = font.stringWidth(s);
            l = l + j1;
System.out.println("sdfsadfjsadhfsgdfa = "+nextWord.length());

            if (stringbuffer.length() > 0)
            {
                l = l + i1;
            }
            if ((stringbuffer.length() <= 0 || l <= width)&&!lineBreak.equalsIgnoreCase(nextWord))
            {
                if (stringbuffer.length() > 0)
                {
                    stringbuffer.append(' ');
                }
                stringbuffer.append(s);
            } else
            {
                // Before a '#', the current word closes the line, after a space when the line
                // holds a word, and the next line starts empty.
                if(lineBreak.equalsIgnoreCase(nextWord))
                stringbuffer.append(stringbuffer.length() > 0 ? " " : "").append(s);
                vector.addElement(stringbuffer.toString());
                stringbuffer.setLength(0);
                if(!lineBreak.equalsIgnoreCase(nextWord))
                stringbuffer.append(s);
                l = j1;
            }
            // The word ending at text.length() is the last one, and the leftover buffer is flushed
            // after the loop.
            if (k == text.length())
            {
                break;
            }
            // Skips both the space and the '#'. For "one two #three" this yields the lines "one
            // two" and "three".
            if(lineBreak.equalsIgnoreCase(nextWord))
            i = k + 2;
            else
           i = k + 1;
            k = text.indexOf(' ', i);

            if (k == -1)
            {
                k = text.length();
            }
        }

        if (stringbuffer.length() > 0)
        {
            vector.addElement(stringbuffer.toString());
        }
        String as[] = new String[vector.size()];
        vector.copyInto(as);
        return as;
    }

    public final void paint(Graphics g)
    {
        g.setColor(0x000000);
        // The black rectangle is inset by fontHeight - 1 and the white one by fontHeight, leaving
        // a one-pixel frame. Both are pushed down by the banner height plus one font line.
        g.fillRect(baseline, baseline + AdManager.bottomHeight + font.getHeight(), width - (baseline << 1), height - (baseline << 1));

        
        g.setColor(backgroundColor);
        g.fillRect(fontHeight, fontHeight + AdManager.bottomHeight + font.getHeight(), width - 2 * fontHeight, height - 2 * fontHeight);

        
        g.setColor(0x00000000);
        g.setFont(font);
        // Drawing up to the closing translate is relative to the text area's corner, and that
        // translate restores the caller's origin.
        g.translate(fontHeight + padding, fontHeight + padding);

        
        // The clip matches the text area, with the same vertical shift as the lines, so scrolled
        // lines are cut at its edges.
        g.setClip(0, AdManager.bottomHeight + font.getHeight(), textAreaWidth, textAreaHeight);
        if (lines != null)
        {
            //Logic to move Next and Previous Lines.            
            for (int i = 0; i < lines.length; i++)
            {
                g.setColor(128, 0, 0);


                if (i == 0 || i == 1)//First 2 lines are indented and drawn in black
                {
                    g.setColor(0x00000000);
                    g.drawString(lines[i], (textAreaWidth / 6), (i * (font.getHeight() + lineSpacing) - scrollOffset) + AdManager.bottomHeight + font.getHeight(), Graphics.TOP | Graphics.LEFT);
                } else
                {
                  g.setColor(128,0,0);
                    g.drawString(lines[i], 0, i * (font.getHeight() + lineSpacing) - scrollOffset + AdManager.bottomHeight + font.getHeight(), Graphics.TOP | Graphics.LEFT);
                    
                   
                }
            }
        }

        // Widened again so the thumb, drawn at textAreaWidth + 10 right of the text area, is not
        // clipped.
        g.setClip(0, 0, width, height);
        g.setColor(0, 0, 0);
        g.fillRect(textAreaWidth + 10, scrollThumbOffset + AdManager.bottomHeight + font.getHeight(), scrollBarWidth, scrollThumbHeight);

        g.translate(-(fontHeight + padding), -(fontHeight + padding));
    }

    // Raw key codes: -5 select key, -1 up, -2 down.
    protected final void handleKeyAction(int keycode)
    {

        // Any key except select or 5 first hides both borders, so a border stays up only until the
        // next such key.
        if (keycode != Canvas.KEY_NUM5 && keycode != -5)
        {
            AdManager.setBottomBorderVisible(false);
            AdManager.setTopBorderVisible(false);
        }

        switch (keycode)
        {

            case -1:

                // The flag is shared by up and down. Every second press shows the border on that
                // side, and every press scrolls 25 px.
                if (!borderOnNextPress)
                {
                    borderOnNextPress = true;
                } else
                {
                    borderOnNextPress = false;
                    AdManager.setTopBorderVisible(true);
                }
                scrollBy(-25);
                break;

            case -2:


                if (!borderOnNextPress)
                {
                    borderOnNextPress = true;
                } else
                {
                    borderOnNextPress = false;
                    AdManager.setBottomBorderVisible(true);
                }
                scrollBy(25);

                break;



            case -5:
            case Canvas.KEY_NUM5:
                System.out.println("wrte string hit Ok key ------------"+AdManager.topBorderVisible);
                // The top ad wins when both borders are visible; with neither visible the key does
                // nothing.
                if (AdManager.topBorderVisible)
                {
                    AdManager.clickTopAd();
                } else if (AdManager.bottomBorderVisible)
                {
                    AdManager.clickBottomAd();
                }
                break;

        }
    }
}

/*
 * Runs the app's full-screen navigation: a main menu, a category list, an item list, a tip screen,
 * a help page and two ad banners. screenState selects the level (0 main menu, 1 categories, 2
 * items, 3 tip, 4 a one-paint step taken when an ad slot is selected), and screenIndex picks the
 * page within the main menu. keyPressed changes the state, reloads the single ItemMenuCanvas with
 * the right labels and sets the static categoryIndex and itemIndex that AppLayout reads. It then
 * passes the key to the active widgets and repaints. paint draws whatever the state selects, then
 * both ads through AdPainter.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import migitalEngine.EngineConfig;
import migitalEngine.EngineMidlet;

public final class MainCanvas extends Canvas
{
    /**
     * Shared with AppLayout, which replaces it in updateLayout and draws it in paint. Until a tip
     * is opened, it holds the general text set by the constructor.
     */
    static ScrollingTextPanel tipWidget;
    private ScrollingTextPanel helpWidget;
    /**
     * Built only by sizeChanged while the help page is open.
     */
    private ScrollingTextPanel helpWidgetResized;
    private Font font;
    public static int screenWidth;
    private int screenHeight;
    private int margin;
    private int bottomMargin;
    /**
     * The main-menu entry in effect during state 0: 3 shows the help page, and any other value
     * shows the menu list.
     */
    private int screenIndex;
    /**
     * Set when a category is chosen in state 1; it indexes Labels.categoryLabels and selects the
     * label and tip arrays.
     */
    static int categoryIndex;
    /**
     * Set when an item is chosen in state 2; it indexes the current category's label and tip
     * arrays.
     */
    static int itemIndex;
    private int screenState;
    /**
     * The state restored after the one-paint state 4.
     */
    private int previousState;
    private int itemWidth;
    private int itemHeight;
    /**
     * Ad cursor saved on the help page. The direction flags below let each key save it once per
     * change of direction, and saveCursorOnChange stops the help entry from overwriting it once a
     * direction key has saved it.
     */
    private static int savedCursor;
    private static boolean saveCursorOnChange;
    private static boolean cursorMovedUp;
    private static boolean cursorMovedDown;
    /**
     * Cursor value recorded when the tip screen opens and on its first -2; paint only compares it
     * for logging.
     */
    private int lastAdIndex;
    /**
     * Set by every -1 and cleared by the first -2 on the tip screen, so lastAdIndex is recorded
     * once per run of -2 presses.
     */
    private static boolean firstDown;
    /**
     * The last Graphics passed to paint; startTimer hands it to the timer task.
     */
    private Graphics graphics;
    private AppLayout layout;

   
	private Timer repaintTimer;
	static {
    	
		saveCursorOnChange = true;
        cursorMovedUp = true;
        cursorMovedDown = true;
        firstDown = true;
    }
    private ItemMenuCanvas list;
    private SplashCanvas splash;
 
   

    
    public MainCanvas(final SplashCanvas splash) {
       screenHeight = getHeight();
        this.screenState = 0;
       
        this.layout = new AppLayout();
       
        this.setFullScreenMode(true);
        this.splash = splash;
       
       
        MainCanvas.screenWidth =this.getWidth();
        this.screenHeight = getHeight();
        // With a 240×320 screen, margin is 6, bottomMargin 32, itemWidth 48 and itemHeight 9. The
        // list is placed with 48 as its x and 9 as its y.
        this.margin = MainCanvas.screenWidth / 40;
        this.bottomMargin = this.screenHeight / 10;
        this.itemWidth = MainCanvas.screenWidth / 5;
        this.itemHeight = this.screenHeight / 35;
        AppLayout.setSize(this.screenWidth, this.screenHeight);
       this.font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
       // Both panels start with the same general text, each margin pixels wider than the screen
       // (246 in the example above).
       MainCanvas.tipWidget = new ScrollingTextPanel(BeautyTipsText.beautyTipsText,this.screenWidth + this.margin, this.screenHeight-this.bottomMargin);
       this.helpWidget = new ScrollingTextPanel(BeautyTipsText.beautyTipsText, this.screenWidth + this.margin,this.screenHeight - (this.bottomMargin + 10));
        
      
        this.list = new ItemMenuCanvas();
       
       this.setupList(Labels.mainMenuLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
       
        // Ads are first loaded for a fixed 240×320 layout, the background task is started, and the
        // ads are then reloaded for the real size. The third and fourth arguments change again
        // when the tip screen opens and closes.
        new AdManager(AppController.midlet,EngineConfig.deviceCodes[0],"935");
       
        AdManager.loadAds(240, 320,0, 200);
        AdManager.startBackgroundTask();
       
        AdManager.loadAds(MainCanvas.screenWidth, this.screenHeight, 22,this.screenHeight - 20);
        // 255<<16 is 0xFF0000.
        AdManager.resetBorderColor(255<<16);
    }
    
    
    
    
    /**
     * Landscape is detected by comparing the current width with the width SplashCanvas recorded at
     * startup, not width with height, and the flag clears once that width returns. Sizes are
     * recomputed as in the constructor and written straight into the list's fields and AppLayout's
     * statics. The help panel is rebuilt at the new size, 35 pixels shorter than the screen, only
     * while the help page is open; the tip panel is rebuilt only in state 3.
     */
    protected final void sizeChanged(final int w, final int h) {
    	
        
    	 if (SplashCanvas.lastWidth != this.getWidth()) {
             SplashCanvas.landscapeMode = true;
         }
         else {
             SplashCanvas.landscapeMode = false;
         }
         AppLayout.width=this.screenWidth = this.getWidth();
         AppLayout.height=this.screenHeight = this.getHeight();
         this.itemWidth = this.screenWidth / 5;
         this.itemHeight = this.screenHeight / 35;
         this.list.minX = this.itemWidth;
         this.list.topY = this.itemHeight;
         this.list.width = this.getWidth();
         list.height = this.getHeight();
         if (this.screenState == 0 &&  this.screenIndex == 3) {
             this.helpWidgetResized = new ScrollingTextPanel(BeautyTipsText.beautyTipsText,w,h - 35);
         }
         if (this.screenState == 3) {
             this.layout.updateLayout();
         }
    }
    
    
    
    protected final void paint(final Graphics g) {
        // While the flag is set, only the warning is drawn and the method returns early, so no ads
        // appear. The lines start a quarter of the way down and step by one font height.
        if (SplashCanvas.landscapeMode) {
            int ypos = this.screenHeight / 4;
          
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, this.getWidth() ,this.getHeight());
            g.setColor(255,0,0);
            for (int ctr = 0; ctr < 4; ++ctr) {
                g.drawString(Labels.landscapeWarning[ctr],this.getWidth() / 2, ypos,Graphics.TOP | Graphics.HCENTER);
                ypos += this.font.getHeight();
            }
            return;
        }
        this.graphics = g;
        g.setFont(this.font);
       // The ad cursor is overwritten with the list selection on every paint, so a value set
       // elsewhere lasts only until the next paint.
       AdPainter.cursorIndex = ItemMenuCanvas.selectedIndex;
        if (this.screenState == 0) {
            // historyDepth follows the list levels: 0, 1 or 2 for states 0, 1 and 2.
            ItemMenuCanvas.historyDepth = 0;
           
            if (this.screenIndex == 1) {
               
                System.out.println(        "APP POWER");
            }
            else if (this.screenIndex == 2) {
               
                System.out.println(        "ABOUT PAGE");

               
                
                
            }
            else if (this.screenIndex == 3) {
                
                g.setColor(255, 255, 255);
                // The white fill runs past the screen edges; the clip set after the panel limits
                // the title and Back bars to the screen.
                g.fillRect(0, 0, this.screenWidth + 10, this.screenHeight +80);
                if (!SplashCanvas.landscapeMode) {
                    this.helpWidget.paint(g);
                }
                else {
                    this.helpWidgetResized.paint(g);
                }
                g.setClip(0,0,this.screenWidth, this.screenHeight);
                System.out.println(        "to print ok   screen");
                g.setColor(237, 135, 237);
                g.fillRect(0,0,this.screenWidth,this.font.getHeight()+12);
                g.fillRect(0,this.screenHeight - this.font.getHeight() - 5, this.screenWidth,this.font.getHeight() + 10);
                g.setColor(0);
                g.drawString("Help",  this.screenWidth / 2,5,Graphics.TOP | Graphics.HCENTER);  
                if (!SplashCanvas.landscapeMode) {
                    g.drawString("Back", this.screenWidth,this.screenHeight,Graphics.BOTTOM | Graphics.RIGHT);
                }
                else {
                    g.drawString("Back",this.screenWidth,17,Graphics.TOP | Graphics.RIGHT);
                }
                
            }
            else {
                this.list.paint(g);
                
            }
        }
        
        else if (this.screenState == 1) {
            ItemMenuCanvas.historyDepth = 1;
            this.list.paint(g);
        }
       
        else if (this.screenState == 2) {
            ItemMenuCanvas.historyDepth = 2;
            this.list.paint(g);
        }
        else if (this.screenState == 3) {
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, this.screenWidth, this.screenHeight);
            // The clip is reset to the whole screen after AppLayout draws, so the ads painted
            // below aren't cut off by any clip left behind.
            layout.paint(g);
            g.setClip(0,0, this.screenWidth,this.screenHeight);
           
        }
    
       
        if (this.screenState ==3)
        { 
        	  if ((AdPainter.cursorIndex + 1) == lastAdIndex)
        	  {
        	  	  
        		 System.out.println( "SELECT DOWNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN in PAINT METHOID ");
        	  }
        	  else if(  (AdPainter.cursorIndex - 1) == lastAdIndex)
        	  {
        
        		  System.out.println(        "SELECT UPPER in PAINT METHOID ");
        	  }
	  
        }
       
       
        
        System.out.println(        new StringBuffer("screen==adsScreen ").append(this.screenState ==4).toString());
        System.out.println(        new StringBuffer("AdsClass.adsclassPntr inPAINT HELP screen 1st condition   ").append(AdPainter.cursorIndex).toString());
        System.out.println(
    		new StringBuffer("DividedScreenList.listindex inPAINT HELP screen").append(ItemMenuCanvas.itemCount).toString());

    // State 4 lasts a single paint: the ad cursor becomes -1 and the earlier state comes back
    // before the ads are drawn.
    if (this.screenState ==4)
       {
            AdPainter.cursorIndex=-1;
            this.screenState = this.previousState;
        }
      
    
        // The ads are drawn last in every state except landscape, so they sit above the screen
        // content.
        AdPainter.drawTopAd(g);
        AdPainter.drawBottomAd(g);
       
    }

	/**
	 * Only the first call creates the timer; later calls just log. The task starts after 500 ms
	 * and runs every 100 ms with the Graphics that paint stored, which is null if no paint has
	 * happened yet.
	 */
	public final void startTimer() {
		
		System.out.println("start timer 1");
		if (this.repaintTimer == null) {

			System.out.println("start timer 2");

			this.repaintTimer = new Timer();

			this.repaintTimer.schedule(new ProcessTimerTask(this, this.graphics), 500, 100);

			System.out.println("start timer 3");

		}

		System.out.println("start timer 4");

	}
    /**
     * Every list level reuses one ItemMenuCanvas, so each change of level reloads it with that
     * level's labels and the current sizes.
     */
    private void setupList(final String[] labels, final int x, final int w, final int y, final int h) {
        this.list.setup(labels, x, w, y, h);
    }
    
    
    /**
     * The switch changes the state first, and only then does the key go to the widgets of the
     * resulting state: the tip panel in state 3, or else both the help panel and the list. A key
     * that opens the tip screen therefore already reaches the newly built tip panel.
     */
    public final void keyPressed(final int keyCode) {
       
    	 // Every key except -5 and KEY_NUM5 hides both ad borders.
    	 if (keyCode != -5 && keyCode != Canvas.KEY_NUM5) {
             AdManager.setBottomBorderVisible(false);
             AdManager.setTopBorderVisible(false);
         }
        switch (keyCode)
        {
            case -1:
            {
                if (this.screenState == 0) {
                    if (this.screenIndex == 3) {
                        // On the first press after a change of direction, the cursor is saved one
                        // below its current value (-2 saves one above); the flag pair then blocks
                        // repeats.
                        if (MainCanvas.cursorMovedUp) {
                            MainCanvas.savedCursor = AdPainter.cursorIndex;
                            MainCanvas.savedCursor = MainCanvas.savedCursor - 1;
                        }
                        MainCanvas.cursorMovedUp = false;
                        MainCanvas.cursorMovedDown = true;
                        MainCanvas.saveCursorOnChange = false;
                    }
                }
                else if (this.screenState == 1) {
                   
                    // Wraps around: 0 goes to 4, the last category, just as -2 takes 4 back to 0.
                    if (ItemMenuCanvas.currentCategoryIndex > 0) {
                        --ItemMenuCanvas.currentCategoryIndex;
                    }
                    else if (ItemMenuCanvas.currentCategoryIndex == 0) {
                        ItemMenuCanvas.currentCategoryIndex = Labels.categoryLabels.length - 1;
                    }
                }
                else if (this.screenState == 3) {
                   
                    System.out.println(        "hi i m in key presses in UPPPPP ");
                   
                    this.repaint();
                   
                }
                // Reset in every state, so the next -2 on the tip screen records lastAdIndex
                // again.
                MainCanvas.firstDown = true;
               
                System.out.println(        new StringBuffer("AdsClass.adsclassPntr  up").append(AdPainter.cursorIndex).toString());
                break;
            }
            
            // Back. Because it falls through into -2, a 2→1 step runs the state-1 down step. That
            // undoes the decrement below, so currentCategoryIndex ends where it was, or 0 after a
            // wrap.
            case -7:
            {
                // -7 lowers ItemMenuCanvas.scrollOffset and -5 or -6 raise it, whatever the state.
                --ItemMenuCanvas.scrollOffset;
                if (this.screenState == 0) {
                    if (this.screenIndex == 3) {
                        ScrollingTextPanel.scrollThumbOffset = 0;
                        ScrollingTextPanel.scrollOffset = 0;
                    }
                    
                    // Outside the help page, going back from the main menu leaves this canvas
                    // through the owner's showMenu.
                    if (this.screenIndex != 3) {
                        this.splash.owner.showMenu(); 
                    }
                    else {
                        this.screenIndex = 0;
                    }
                }
               
                if (this.screenState == 1) { 
               
                    System.out.println(        new StringBuffer("firstpageindex").append(this.screenIndex).toString());
                    // The main menu reopens with its cursor on the entry that had opened the
                    // categories.
                    ItemMenuCanvas.selectedIndex = this.screenIndex ;
                    this.screenState = 0;
                    this.setupList(Labels.mainMenuLabels, this.itemWidth,this.getWidth(), this.itemHeight, this.getHeight());
                    
                }
              
                else if (this.screenState == 2) {
               										  
                	ItemMenuCanvas.selectedIndex = MainCanvas.categoryIndex;
                    --ItemMenuCanvas.currentCategoryIndex;
                    this.screenState = 1;
                    this.setupList(Labels.categoryLabels,this.itemWidth,this.getWidth(), this.itemHeight,this.getHeight());
                }
              
                else if (this.screenState == 3) {
                   
                	// Leaving the tip screen restores the ad layout used elsewhere (22 and height
                	// − 20), the same as the constructor's second call.
                	AdManager.loadAds(MainCanvas.screenWidth, this.screenHeight,22, this.screenHeight - 20);
                	ItemMenuCanvas.selectedIndex = MainCanvas.itemIndex;
                    this.screenState = 2;
                    this.rebuildList();
                }
                // going back also runs the down-key handling for the new state
            }
            case -2:
            {
                if (this.screenState == 0) {
                    if (this.screenIndex == 3) {
                        if (MainCanvas.cursorMovedDown) {
                            MainCanvas.savedCursor = AdPainter.cursorIndex;
                            MainCanvas.savedCursor = MainCanvas.savedCursor + 1;
                        }
                        MainCanvas.cursorMovedDown = false;
                        MainCanvas.cursorMovedUp = true;
                        MainCanvas.saveCursorOnChange = false;
                        break;
                    }
                }
                else if (this.screenState == 1) {
                	
                    if (ItemMenuCanvas.currentCategoryIndex < Labels.categoryLabels.length - 1) {
                        ++ItemMenuCanvas.currentCategoryIndex;
                    }
                    else {
                        ItemMenuCanvas.currentCategoryIndex = 0;
                    }
                }
                else if (this.screenState == 3)
                {
                    System.out.println(        "hi i m inh key presses in DOWN ");
                   
                    this.repaint();
                    if (MainCanvas.firstDown) {
                    	lastAdIndex = AdPainter.cursorIndex ;
                    	lastAdIndex = lastAdIndex + 1;
                    }
                    MainCanvas.firstDown = false;
                    System.out.println(        new StringBuffer(" AdsClass.adsclassPntr  DOWN").append(AdPainter.cursorIndex).toString());
                }
                break;
            }
            
            case -3:
            case -4:
            {
               
                // On the tip screen -3 and -4 do nothing here; elsewhere they fall through and
                // select like -5 and -6.
                if (this.screenState == 3) {
                    break;
                }
            }
            
            case -5:
            case -6:
            {
                ++ItemMenuCanvas.scrollOffset;
                // A selection index of -1 (top ad) or itemCount (bottom ad) isn't a list entry. It
                // switches to state 4 instead of navigating.
                if (AdPainter.cursorIndex != ItemMenuCanvas.itemCount && AdPainter.cursorIndex != -1) {
                   
                	if (this.screenState == 0) {
                		  System.out.println("change Screen");
                        this.screenIndex = ItemMenuCanvas.drawnIndex;
                        // Entries 1 and 2 leave for other screens and reset to the menu, 3 opens
                        // help, and 4 exits. Any other entry (0) opens the category list with its
                        // cursor on the first category.
                        if (this.screenIndex == 1) {
                             System.out.println(
									"APP POWER");
                           
                            this.screenState = 0;
                            this.screenIndex  = 0;
                            this.splash.owner.returnToScreen();
                           
                        }
                        else if (this.screenIndex == 2) {
                          this.screenState = 0;
                          this.screenIndex = 0;
                          EngineMidlet.showAboutPage(this);
                          System.out.println(					
									"About Page");  
                        }
                        else if (this.screenIndex == 3) {
                            // Scroll positions reset so help always opens at the top; the cursor
                            // is saved only if no direction key has saved it since.
                            this.previousState = this.screenState;
                            ScrollingTextPanel.scrollThumbOffset = 0;
                            ScrollingTextPanel.scrollOffset = 0;
                            if (MainCanvas.saveCursorOnChange) {
                               MainCanvas.savedCursor = AdPainter.cursorIndex;
                            }
                        }
                        else if (this.screenIndex == 4) {
                            this.splash.owner.exit();
                            
                        }
                        
                        else {
                        	ItemMenuCanvas.selectedIndex=0;
                           ItemMenuCanvas.currentCategoryIndex= 0;
                            this.screenState = 1;
                            this.setupList(Labels.categoryLabels, this.itemWidth, this.getWidth(), this.itemHeight, this.getHeight());
                        }
                    }
                    
                	else if (this.screenState == 1) {
                		
                        // The chosen category also becomes the title's category index used by the up
                        // and down wrap.
                        ItemMenuCanvas.currentCategoryIndex = MainCanvas.categoryIndex = ItemMenuCanvas.drawnIndex;
                        ItemMenuCanvas.selectedIndex = 0;
                        this.screenState = 2;
                        this.rebuildList();
                    }
                    
                	else if (this.screenState == 2) {
                        // The ads are laid out with their top offset below the two header rows
                        // before the tip screen is built.
                        AdManager.loadAds(MainCanvas.screenWidth,this.screenHeight,2 * this.font.getHeight(), this.screenHeight - 23);
                        MainCanvas.itemIndex = ItemMenuCanvas.drawnIndex;
                        ItemMenuCanvas.selectedIndex=0;
                       this.screenState = 3;
                       // Set to itemCount and recorded in lastAdIndex; the next paint copies
                       // selectedIndex over AdPainter.cursorIndex.
                       AdPainter.cursorIndex= ItemMenuCanvas.itemCount ;
                       this.lastAdIndex =AdPainter.cursorIndex; 
                        // Must follow the itemIndex assignment above, since updateLayout picks the
                        // tip from categoryIndex and itemIndex.
                        this.layout.updateLayout();
                    }
                }
                else {
                    // With an ad slot selected, state 4 is entered and paint restores the saved
                    // state right afterwards.
                    this.previousState = this.screenState;
                    this.screenState = 4;
                }
                break;
            }
        }
        // Uses the state the switch left behind, not the one current when the key arrived.
        if (this.screenState == 3) {
           MainCanvas.tipWidget.handleKeyAction(keyCode);
        }
        else {
            this.helpWidget.handleKeyAction(keyCode);
            this.list.handleKey(keyCode);
        }
        this.repaint();
        
    }
    
    
    /**
     * Used both when a category opens and when going back from a tip. A categoryIndex outside 0 to
     * 4 leaves the list as it was.
     */
    private void rebuildList() {
        if (MainCanvas.categoryIndex == 0) {
            this.setupList(Labels.hairLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
        }
        else if (MainCanvas.categoryIndex == 1) {
            this.setupList(Labels.faceLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
        }
        else if (MainCanvas.categoryIndex == 2) {
            this.setupList(Labels.handLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
        }
        else if (MainCanvas.categoryIndex == 3)
        {
            this.setupList(Labels.footLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
        }
        else if (MainCanvas.categoryIndex == 4) {
            this.setupList(Labels.skinLabels, this.itemWidth, this.getWidth(),this.itemHeight, this.getHeight());
        }
    }

}

/*
 * Holds the fixed display strings for every menu level. Array order carries meaning:
 * categoryLabels follows MainCanvas.categoryIndex 0 to 4, and each item array follows itemIndex
 * within its category. In mainMenuLabels, positions 1 to 4 are the entries that
 * MainCanvas.keyPressed handles specially.
 */
package unnamed;

public final class Labels
{
	
    public static String[] mainMenuLabels;
    static String[] categoryLabels;
    static String[] hairLabels;
    static String[] faceLabels;
    static String[] handLabels;
    static String[] footLabels;
    static String[] skinLabels;
    public static String[] landscapeWarning;
    
    static {
        // The leading spaces belong to the drawn text.
        Labels.mainMenuLabels = new String[] { "     Smart Beauty",   "      App Power!",   "       About",   "       Help",   "       Exit" };
        Labels.categoryLabels = new String[] {"       Hair Care",  "      Face Care",  "      Hands care", "      Feet Care",  "       Skin Care" };
        Labels.hairLabels = new String[] { "     General Care", "Healthy & Shiny Hair",   "      Long hair", "Dandruff Remedies",   "       Hair Fall" };
        Labels.faceLabels = new String[] { "     For Dry Face","     For Normal Face", "     For Oily Face" };
        Labels.handLabels = new String[] { "     General Care",  "      Manicure" };
        Labels.footLabels = new String[] { "     General Care", "      Pedicure" };
        Labels.skinLabels = new String[] {"      Dry Skin",  "      Normal Skin",  "      Oily Skin" };
        // MainCanvas.paint draws exactly four lines from this array, so it must keep at least four
        // entries.
        Labels.landscapeWarning = new String[] { " The application does ", "not support Landscape mode.",  "Please shift your device", " to portrait mode." };
    }
    
}

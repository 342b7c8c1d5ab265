/*
 * Shows an implicit list of four phone platform families. For the chosen one it fills the shared
 * PermissionTextBox with matching network-access instructions and displays it. Names and
 * instructions sit in two arrays read by the same index. Skip finishes in two steps: while
 * PermissionSettingsList.noteShown is false it asks the settings list for its remember note and
 * sets the flag. Once the flag is true it resumes the controller and continues startup.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import migitalEngine.EngineMidlet;
import migitalEngine.StartupManager;

public final class NokiaAccessList extends List implements CommandListener
{

    private Command selectCommand, skipCommand;
    
    private String [] platformNames=
        {
    "Series 40","S60 1st Edition","S60 3rd Edition","S60 5th Edition"};
    
    private String series40Help ="Go to Menu -> Apps/Applications -> Games/Collections -> Highlight over the 'Application Name'! \n OR Go to Menu -> Gallery-> Highlight over the 'Application Name'! \n"+
                                "Select 'Options' -> 'Application access'. Select 'Communication' -> Select 'Network Access'. \n Set the settings to 'Always  allowed'! \n \n ";
    private String s60ThirdHelp = "*Go to Applications/Installed Applications -> Application Manager. Select the desired Application \n Select 'Options' ->  'Open/Suite Settings'!\n"+
                                   "Select 'Network Access'. Set the settings to 'Always   allowed'! \n  \n ";
     private String s60FifthHelp = "*Go to Settings -> Application Manager -> Installed Apps -> Select the desired Application \n Select 'Options' ->  'Suite Settings/Open'!\n"+
                                   "Select 'Network Access'. Set the settings to 'Always   allowed'! \n  \n ";
    
    private String s60FirstHelp = "*Go to Menu -> Tools -> Manager. Select the desired Application \n Select 'Options' ->  'Suite Settings'!\n"+
                                    "Select 'Network Access'. Set the settings to 'Always   allowed'! \n  \n ";
    /**
     * Field initializers run in textual order, so this array must stay below the four help strings
     * or it would hold nulls. Its order must match platformNames.
     */
    private String [] helpTexts=
        {series40Help,s60FirstHelp,s60ThirdHelp,s60FifthHelp};
   
    private PermissionTextBox textBox;
   
    private EngineMidlet midlet;
    
    /**
     * t is the one text box that every selection refills.
     */
    NokiaAccessList(EngineMidlet midlet ,PermissionSettingsList p,PermissionTextBox t)
    {
        super("Application Access For Nokia", List.IMPLICIT);

        this.midlet=midlet;        
        this.textBox=t;

        for (byte i = 0; i < platformNames.length; i++)
        {
            this.append(platformNames[i], null);
        }

        this.selectCommand = new Command("Select", Command.OK, 1);
        this.skipCommand = new Command("Skip", Command.BACK, 2);


        // On an implicit list this makes choosing an item fire selectCommand through
        // commandAction.
        this.setSelectCommand(this.selectCommand);
        this.addCommand(skipCommand);


        this.setCommandListener(this);

    }

    public final void commandAction(Command c, Displayable d)
    {
        if (c == selectCommand)
        {

            int selectedIndex = this.getSelectedIndex();
            // Other indices, such as -1 from an empty list, do nothing.
            switch(selectedIndex)
            {                
                case 0:case 1:case 2:case 3:                                         
                   System.out.println(helpTexts[selectedIndex]);
                   // The maximum goes up before setString, because a TextBox rejects text longer
                   // than its current maximum with IllegalArgumentException.
                   textBox.setMaxSize( helpTexts[selectedIndex].length());
                   textBox.setTitle(platformNames[selectedIndex]);
                   textBox.setString(helpTexts[selectedIndex]);
                    midlet.display.setCurrent(textBox);     
                    break;
            }

        } else if (c == skipCommand)
        {
            if(PermissionSettingsList.noteShown == false){
                EngineMidlet.controller.settingsList.showRememberNote();
                PermissionSettingsList.noteShown=true;
            }else{
                EngineMidlet.controller.resume();
                StartupManager.proceed();
            }
                
             
        }
      
    }
    
}

/*
 * Fetches ad data over HTTP for AdManager and either hands it to the ad parser or, when nothing
 * arrives, shows a note whose Ok exits the app. The constructor builds the request URL once and
 * ends it with a device id. The id comes from a record store or, when that store is empty, from
 * the current time. loadAds calls getDataFromUrl, which may retry once without the User-Agent
 * header after a 400. Two state fields carry that outcome back, so loadAds can make one more
 * request when the status code could not be read. Failures inside the fetch come back as a
 * "Nodata" marker string instead of exceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

final class AdLoader implements CommandListener
{

    private AdManager owner;
    private Command okCommand;
    private String deviceId = "000000000000000";
    private String adUrl;
    private Random random;
    private String userAgent = "Nokia5800d-1b/20.2.014; Profile/MIDP-2.1 Configuration/CLDC-1.1";
    /**
     * Cleared after a 400 or a bad-request page, and nothing shown sets it back, so later requests
     * go out without the User-Agent header.
     */
    private boolean useUserAgent = true;
    /**
     * 0 until the first 400. getDataFromUrl sets 1 before its single retry, and loadAds moves it
     * to -1 after its own extra request, so each retry path runs at most once.
     */
    private int badRequestState = 0;
    /**
     * 0 means the status code is still read. -1 marks that getResponseCode threw. 1 is set after a
     * 200 or once loadAds has handled the -1 case. Once it is nonzero, the code is no longer read
     * and stays 0.
     */
    private int responseState = 0;
    private RecordStoreHelper imeiStore;

    public AdLoader(AdManager prntApp)
    {
        // The query ends with the IMEI key so the formatted device id can be appended once it is
        // known.
        adUrl = "http://www.adserver.example/MAPS/Advert.aspx?Duc=" + AdManager.deviceCode + "&AppId=" + AdManager.appId + "&W=350&H=100&TotAds=2&IMEI=";
        
        owner = prntApp;
        random = new Random();   
        
        imeiStore = new RecordStoreHelper("imAddImei");
        // A stored id is reused. Otherwise the current time in milliseconds is written through
        // imeiStore and used as the id.
        if (imeiStore.hasRecords())
        {
               
            deviceId = imeiStore.readName();
             
        } else
        {
           
            Date date = new Date(); 
            String time = "" + date.getTime();
            
            imeiStore.write(time);
            deviceId=time;
            
        }

       
        deviceId = formatImei(false, deviceId);
        adUrl = adUrl + deviceId;
        
    }

    /**
     * Lengthens a short id by appending its own characters at odd indices. The loop bound is (15 -
     * length) * 2, capped by the string length, so a 13-digit time such as 1234567890123 gains
     * chars[1] and chars[3] and becomes 123456789012324 (15 chars). Ids of 15 or more characters
     * skip the loop, since the bound is then zero or negative.
     */
    private static String formatImei(boolean addSlash, String s)
    {
        String imei = s;
        int length = imei.length();
        char chars[] = imei.toCharArray();
        for (int i = 0; i < (15 - length) << 1 && i <= chars.length - 1; i++)
        {
            if (i % 2 != 0)
            {
                imei += chars[i];
            }
        }

        if (imei.length() < 15)
        {
            for (int i = 0; i < 15 - imei.length(); i++)
            {
                imei += "0";
            }
        }

        System.out.println("return time IMEI = " + imei + "devId len =" + imei.length());

        return imei;

    }

    /**
     * Runs one fetch-and-dispatch cycle. An ads document goes to the parser, and an exact "Nodata"
     * result shows the exit note. Any other text falls through to assigning the loaded images and
     * the base URL as click targets. Exceptions end up in an alert instead of propagating.
     */
    final void loadAds()
    {

        try
        {
            String getData = getDataFromUrl(adUrl);

            // getResponseCode threw, so the status is unknown and the body is compared with a
            // bad-request error page instead. A match drops the User-Agent header, and one more
            // request is made only when badRequestState is 1.
            if (responseState == -1)
            {
                if (getData.equals("<h1>Bad Request (Invalid Header Name)</h1>"))
                {
                    useUserAgent = false;

                    if (badRequestState == 1)
                    {
                        getDataFromUrl(adUrl);
                        badRequestState = -1;
                    }

                }
                // Set either way, so this branch runs once and later requests skip
                // getResponseCode.
                responseState = 1;
            }

            if (getData.equals("Nodata"))
            {
                showAddNote("Unable to Connect, Please Check your Connection Settings");
                return;
            }

            if (getData.startsWith("<Ads>"))
            {
                // Every '?' in the response becomes '*' before the text reaches the parser.
                String parserData = getData.replace('?', '*');

                
                     owner.startParser(parserData);
              
                AdManager.parser.parse();

                return;
            }



            if (getData.startsWith("<Ads>"))
            {
                return;
            }

            int topSide = 0;
            int bottomSide = 0;


            int top = Math.abs(random.nextInt());
            int bottom = 0;



            bottom = bottom + topSide;

            if (bottom == 0)
            {
                AdManager.topImage = AdManager.loadedTopImage;
                AdManager.bottomImage = AdManager.loadedBottomImage;

            } else
            {

                AdManager.topImage = AdManager.loadedBottomImage;
                AdManager.bottomImage = AdManager.loadedTopImage;

            }

            // On this path both ad slots link to the same base URL.
            AdManager.topTargetUrl = AdManager.baseUrl;
            AdManager.bottomTargetUrl = AdManager.baseUrl;

        } catch (NullPointerException e)
        {
            // NullPointerException gets its own alert title; every other exception goes to the
            // generic catch below.
            showAlert("NullPointerException in getStream", e.toString());
            System.out.println("NullPointerException in getStream =" + e);
            return;
        } catch (Exception e)
        {
            showAlert("Exception in getStream", e.toString());
            System.out.println("NullPointerException in getStream =" + e);
            return;
        }

    }

    /**
     * Shows a confirmation alert on owner's display until it is dismissed. A null message is
     * replaced by a fixed text, and failures while showing it are only printed.
     */
    public final void showAlert(String title, String message)
    {
        try
        {
            if (message == null)
            {
                message = "serVer Responce is Null";
            }

            System.out.println("show Alert = " + message);
            Alert alert = new Alert(title, message, null, AlertType.CONFIRMATION);
            alert.setTimeout(Alert.FOREVER);
            alert.addCommand(Alert.DISMISS_COMMAND);
            owner.display.setCurrent(alert);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Creates a fresh okCommand on each call. commandAction compares by identity, so only the
     * latest note's Ok exits the app.
     */
    private void showAddNote(String msg)
    {
        try
        {
            Form form = new Form("Note");
            okCommand = new Command("Ok", Command.OK, 5);
            form.addCommand(okCommand);
            form.append(msg);
            form.setCommandListener(this);
            owner.display.setCurrent(form);
            return;
        } catch (Exception e)
        {
            System.out.println("Exception in  showAddNote= " + e);
            return;
        }


    }

    public final void commandAction(Command cmd, Displayable d)
    {
        if (cmd == okCommand)
        {
            AdManager.exitApp();

        }

    }

    /**
     * Returns the response body as text. It returns "Nodata" when opening, the status read or
     * openInputStream fails, and "Nodata *" for an IOException while reading the body. It updates
     * responseState and badRequestState as side effects.
     */
    private String getDataFromUrl(String url)
    {
        try
        {

            System.out.println("getDataFromUrl =  " + url);

            HttpConnection httpConnection = null;

            int ResponseCode = 0;

            InputStream istrm = null;
            StringBuffer sb = new StringBuffer();

            try
            {

                httpConnection = (HttpConnection) Connector.open(url);
                try
                {
                    // Rebuilt on every call from the MIDP system properties. A missing property
                    // shows up as the text null through string concatenation, and only a thrown
                    // exception falls back to the fixed string.
                    userAgent = System.getProperty("microedition.platform") + ";Profile/" + System.getProperty("microedition.profiles") + " Configuration/" + System.getProperty("microedition.configuration");
                } catch (Exception e)
                {
                    userAgent = "Nokia5800d-1b/20.2.014; Profile/MIDP-2.1 Configuration/CLDC-1.1";
                }

                if (useUserAgent)
                {
                    httpConnection.setRequestProperty("User-Agent", userAgent);
                }

                try
                {
                    // Reading the status also sends the request. If it throws, the -1 state lets
                    // loadAds check the body for a bad-request page instead.
                    if (responseState == 0)
                    {
                        ResponseCode = httpConnection.getResponseCode();
                    }
                } catch (Exception e)
                {
                    responseState = -1;
                }

                // On 400 the User-Agent header is dropped and adUrl is requested once more. The
                // state is set first, so the nested call doesn't retry again. Its result is
                // returned.
                if (ResponseCode == HttpConnection.HTTP_BAD_REQUEST)
                {
                    useUserAgent = false;
                    if (badRequestState == 0)
                    {
                        badRequestState = 1;
                        httpConnection.close();
                        return getDataFromUrl(adUrl);
                    }
                } else if (ResponseCode == HttpConnection.HTTP_OK)
                {
                    responseState = 1;
                }

            } catch (Exception e)
            {
                if (httpConnection != null)
                {
                    httpConnection.close();
                }
                return "Nodata";
            }


            System.out.println("getDataFromUrl 4=  " + ResponseCode);

            try
            {
                istrm = httpConnection.openInputStream();
            } catch (IOException e)
            {

                if (httpConnection != null)
                {
                    httpConnection.close();
                }
                return "Nodata";
            }

            // getLength is -1 when no content length is known, and the stream is then read to its
            // end.
            long len = httpConnection.getLength();
            int ch = 0;

            System.out.println("getDataFromUrl 5=  " + len);


            if (len != -1)
            {
                // With a known length exactly len reads are made, and an early end of stream only
                // stops appending. Each byte is cast straight to a char, so multi-byte encodings
                // are not decoded.
                for (int i = 0; i < len; i++)
                {
                    if ((ch = istrm.read()) != -1)
                    {
                        sb.append((char) ch);
                    }
                }
            } else
            {
                while ((ch = istrm.read()) != -1)
                {
                    sb.append((char) ch);
                }
            }

            istrm.close();
            httpConnection.close();

            return sb.toString();
        } 
        catch (ConnectionNotFoundException cnfe)
        {
            return "Nodata";
        } catch (SecurityException se)
        {
            return "Nodata";
        } catch (IOException ioe)
        {


            return "Nodata *";

        } catch (Exception e)
        {
            return "Nodata";
        }


    }
}

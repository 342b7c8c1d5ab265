/*
 * Parses an ad feed held as an XML string and publishes a top ad and a bottom ad into AdManager's
 * static fields. parse runs a SAX parse with an AdXmlHandler given this parser. The two vectors
 * are filled by addEntry, which stores each raw link in adUrls and its redirect-resolved form in
 * adResults at the same index. After the parse, applyTopAd and applyBottomAd read fixed slots of
 * those vectors, download an image where a slot holds an http: URL, and set the image or text,
 * target link and ad id. Each parse clears the vectors and flags first, so one instance can be
 * parsed again.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public final class AdParser
{
	
    /**
     * The constructor's XML text; parse converts it to bytes with the platform default encoding.
     */
    private String xmlContent;
    /**
     * Redirect-resolved entries in arrival order: slots 0 to 2 describe the top ad and slots 3 to
     * 5 the bottom ad.
     */
    private Vector adResults;
    /**
     * The same entries before redirect resolution, index-aligned with adResults; both apply
     * methods read their target links from here.
     */
    private Vector adUrls;
    /**
     * Package-visible flags, cleared at the start of every parse; the handler is given this
     * parser, so it can reach them.
     */
    boolean topAdSeen;
    boolean topLinkSeen;
    boolean bottomAdSeen;
    boolean bottomLinkSeen;
    /**
     * Keeps "0" until a parse has supplied an ad id.
     */
    public static String topAdId = "0";
    public static String bottomAdId = "0";
   

	/**
	 * Follows at most one hop, and only for a 302 reply, whose location header becomes the result;
	 * any other status returns the input. A string not starting with "http" comes back without
	 * opening a connection. On any exception the connection is closed and the input is returned.
	 */
	private static String resolveRedirect(final String url) {
		HttpConnection conn = null;
		try { 
            if (!url.startsWith("http"))
            {
                return url;
            }
            if ((conn = (HttpConnection)Connector.open(url)).getResponseCode() == HttpConnection.HTTP_MOVED_TEMP)
            {
                System.out.println(new StringBuffer("OldUrl = ").append(url).toString());
                final String redirectUrl = conn.getHeaderField("location");
                conn.close();
                return redirectUrl;
            }
            conn.close();
            return url;
		} catch (Exception e) {
			System.out.println(new StringBuffer(
					"Exception in ActualUrlOfAdd = ").append(e).toString());
			try { if (conn != null) conn.close(); } catch (IOException ce) { }
		}
		return url;
	}


    /**
     * Only the XML is kept; nothing is parsed or fetched until parse is called.
     */
    public AdParser(final String xml, final AdLoader loader, final AdManager manager) {
        this.topAdSeen = false;
        this.topLinkSeen = false;
        this.bottomAdSeen = false;
        this.bottomLinkSeen = false;
       
        this.adResults = new Vector();
        this.adUrls = new Vector();
        this.xmlContent = xml;
    }

    /**
     * Synchronized, so two parse calls on one instance can't interleave their clearing and filling
     * of the shared vectors.
     */
    public synchronized final void parse() {
        try {
            final SAXParserFactory spf = SAXParserFactory.newInstance();
            final SAXParser sp = spf.newSAXParser();
            // Clearing happens after the parser is built, so a factory failure leaves the previous
            // entries in place.
            this.adResults.removeAllElements();
            this.adUrls.removeAllElements();
            this.topAdSeen = false;
            this.topLinkSeen = false;
          
            this.bottomAdSeen = false;
            this.bottomLinkSeen = false;
            final AdXmlHandler handler = new AdXmlHandler(this);
            final byte[] buff = this.xmlContent.getBytes();
            final ByteArrayInputStream bis = new ByteArrayInputStream(buff);
            final InputSource source = new InputSource(bis);
            // The ads are applied only after the whole document is parsed, because both methods
            // index slots that the later entries fill.
            sp.parse(source, handler);
            this.applyTopAd();
            this.applyBottomAd();
            
          
        }
        catch (Exception e2) {
        	
            System.out.println(new StringBuffer("Exception in characters Stautus parser ").append(e2).toString());
            System.out.println(e2.getMessage());
            e2.printStackTrace();
            // Any failure, including one thrown from the handler, ends in an alert, and the apply
            // step is skipped, so AdManager keeps its earlier ads.
            AdManager.alertHandler.showAlert("Exception in parsing ", e2.toString());
        }
    }

    /**
     * Slot 0 of adResults is the image URL or text, slot 2 the id stored in topAdId, and slot 1
     * of adUrls the target link. With fewer than three entries the top ad stays as it was.
     */
    private void applyTopAd() {
        try {
            // With fewer than three entries nothing changes: the image, text, link and id all stay
            // as they were.
            if (this.adResults.size() < 3) {
                return;
            }
            final String url = this.adResults.elementAt(0).toString();
            AdParser.topAdId = this.adResults.elementAt(2).toString();
            // Only an "http:" prefix triggers a download, so an "https:" value is shown as text. A
            // failed download still shows the ad, as the text "VIEW ADS".
            if (url.startsWith("http:")) {
                Image img;
                if ((img = loadImage(url)) != null) {
                    AdManager.topImage = img;
                    
                }
                else {
                    AdManager.topImage = null;
                    AdManager.topText = "VIEW ADS";
                    
                }
            }
            else if (!url.equals("No Image")) {
                AdManager.topImage = null;
                AdManager.topText = url;
            }
            // A "No Image" value skips both branches above and keeps the old image and text, but
            // the link and id are still replaced. The link is the raw entry, before redirect
            // resolution.
            AdManager.topTargetUrl = this.adUrls.elementAt(1).toString();
            
        }
        catch (Exception ex) {
            // A failure such as a null slot is shown as an alert and not thrown, so applyBottomAd
            // still runs afterwards.
            AdManager.alertHandler.showAlert("Exception in setTopAdd ", ex.toString());
        }
    }

    /**
     * Mirrors applyTopAd with slots 3 (image or text), 5 (id) and adUrls slot 4 (target).
     */
    private void applyBottomAd() {
        try {
            // Needs six entries; with three to five, only the top ad changes.
            if (this.adResults.size() < 6) {
                return;
            }
            final String url = this.adResults.elementAt(3).toString();
            AdParser.bottomAdId = this.adResults.elementAt(5).toString();
            if (url.startsWith("http:")) {
                Image img;
                if ((img = loadImage(url)) != null) {
                    AdManager.bottomImage = img;
                    
                }
                else {
                    AdManager.bottomImage = null;
                    AdManager.bottomText = "VIEW ADS";
                    
                }
            }
            else if (!url.equals("No Image")) {
                AdManager.bottomImage = null;
                AdManager.bottomText = url;
            }
            // Taken from adUrls slot 4, the unresolved entry, following the same "No Image" and
            // "VIEW ADS" rules as the top ad.
            AdManager.bottomTargetUrl = this.adUrls.elementAt(4).toString();
            
        }
        catch (Exception ex) {
            AdManager.alertHandler.showAlert("Exception in setBottomAdd ", ex.toString());
        }
    }

    /**
     * Downloads the URL and decodes it as an image, returning null on any failure, including data
     * that createImage can't decode.
     */
    private static Image loadImage(final String url) {
        ByteArrayOutputStream bytesOut = null;
        try {
            final ContentConnection conn = (ContentConnection)Connector.open(url);
            DataInputStream dis = null;
            try {
                dis = conn.openDataInputStream();
                // getLength is -1 when the server sends no length: the stream is then read byte by
                // byte to its end. Otherwise exactly that many bytes are read, and readFully
                // throws if the stream ends early.
                final int imgLength = (int)conn.getLength();
                byte[] data;
                if (imgLength == -1) {
                    bytesOut = new ByteArrayOutputStream();
                    int c;
                    while ((c = dis.read()) != -1) {
                        bytesOut.write(c);
                    }
                    data = bytesOut.toByteArray();
                    bytesOut.close();
                }
                else {
                    data = new byte[imgLength];
                    dis.readFully(data);
                }
              
                return Image.createImage(data, 0, data.length);
            }
            finally {
                // The finally block closes the stream and connection on success as well as
                // failure.
                if (dis != null) {
                    dis.close();
                }
                if (conn != null) {
                    conn.close();
                }
                if (bytesOut != null) {
                    bytesOut.close();
                }
            }
          
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    static void addEntry(final AdParser parser, final String entry) {
        try {
            final String url = entry.replace('*', '?');
            parser.adUrls.addElement(url);
            final String finalUrl = resolveRedirect(url);
            parser.adResults.addElement(finalUrl);
        }
        catch (Exception ee) {
            // A null entry throws before either vector changes, so only the error is printed.
            System.out.println(new StringBuffer(
					"Exception in  addInVector ------------------    = "
							).append(ee).toString());
        }
    }
   
    
    
}

package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Passes the text of each leaf element of the ad document, in document order, to
 * AdParser.addEntry.
 */
final class AdXmlHandler extends DefaultHandler
{
  private AdParser parser;
  private StringBuffer text = new StringBuffer();
  private boolean leaf = false;

  AdXmlHandler(AdParser parser) {
    this.parser = parser;
  }

  public final void startElement(String uri, String localName, String qName, Attributes attributes) {
    this.text.setLength(0);
    this.leaf = true;
  }

  public final void characters(char[] ch, int start, int length) {
    this.text.append(ch, start, length);
  }

  public final void endElement(String uri, String localName, String qName)
  {
    // Only an element with no child element is an entry.
    if (this.leaf) {
      AdParser.addEntry(this.parser, this.text.toString());
    }
    this.leaf = false;
  }
}

// Stand-in for Android's native XML parser, which Robolectric lacks: Xml.parse runs on the JDK's SAX parser.
package standin;

import android.util.Xml;
import java.io.*;
import javax.xml.parsers.*;
import org.robolectric.annotation.*;
import org.xml.sax.*;

@Implements(Xml.class)
public class ShadowXml {
	@Implementation
	protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		// The encoding argument is ignored here, unlike Android's Xml.parse, which reads the
		// stream in that encoding.
		reader.parse(new InputSource(in));
	}
}

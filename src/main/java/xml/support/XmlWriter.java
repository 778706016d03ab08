/*
 * Declares a closable writer of XML events, from document start through tags, attributes, text and
 * other nodes to document end, plus lookups of prefixes, namespaces and nesting depth.
 */
package xml.support;

import java.io.Closeable;

import javax.xml.namespace.NamespaceContext;

import xmlstream.XmlTextWriter;

public interface XmlWriter extends Closeable {

    static void startDocumentDefaults(XmlTextWriter receiver, String version, int mask) {
        // Mask bit 1 clears the version and bit 2 clears the encoding, which is otherwise "UTF-8".
        // Mask 3 passes null, null, null, while mask 0 passes the given version, "UTF-8" and null.
        String effectiveVersion = (mask & 1) != 0 ? null : version;
        String effectiveEncoding = (mask & 2) != 0 ? null : "UTF-8";
        Boolean effectiveStandalone = null;
        receiver.startDocument(effectiveVersion, effectiveEncoding, effectiveStandalone);
    }

    void startDocument(String version, String encoding, Boolean standalone);

    void comment(String text);

    void processingInstruction(String target);

    default void processingInstruction(String target, String content) {
        // Joins target and content with one space, so "a" and "b" become "a b".
        processingInstruction(target + " " + content);
    }

    void startTag(String namespace, String localName, String prefix, String nodeName);

    void writeAttribute(String namespace, String name, String value);

    void docdecl(String text);

    void cdsect(String text);

    void entityRef(String text);

    void ignorableWhitespace(String text);

    void endTag(String namespace, String localName);

    void endDocument();

    String getEncoding();

    String getPrefix(String namespaceUri);

    void setPrefix(String prefix, String namespaceUri);

    int getDepth();

    String getNamespaceUri(String prefix);

    NamespaceContext getNamespaceContext();

    void text(String text);
}

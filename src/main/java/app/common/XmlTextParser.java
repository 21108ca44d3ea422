/*
 * Parses a string as XML with dom4j and returns the data of the root element, so
 * "<string>abc</string>" gives "abc". If parsing fails, the input string is returned unchanged.
 */
package app.common;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

import java.io.StringReader;

/**
 * 解析xml文本
 */
public class XmlTextParser {

    public static String extractText(String text){
        try {
            SAXReader reader = new SAXReader();
            // 外部实体一律按空内容处理，不去加载
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document document = reader.read(new InputSource(new StringReader(text)));
            Element rootElement = document.getRootElement();
            return rootElement.getData().toString();
        } catch (DocumentException e) {
            // The error is only printed, and the method then falls through to return the original
            // text.
            e.printStackTrace();
        }
        return text ;
    }
}

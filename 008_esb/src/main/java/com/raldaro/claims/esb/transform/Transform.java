/*
 * Parses an XML string with a Xerces SAX parser that drives the supplied transformer as its
 * content handler, then returns whatever objects that transformer collected and logs how long the
 * call took. Parse errors propagate to the caller as SAXException or IOException.
 */
package com.raldaro.claims.esb.transform;

import com.raldaro.claims.logging.ILogger;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Transform
{
  // member properties
  long startms = 0;    
  long elapsedms = 0;    
  ILogger log = null;
	
	
  // constructor(s)
  public Transform(ILogger log)
  {
	this.log = log;
  }

  // public methods

  /**
   * Parses the XML content with the given transformer as content handler
   * and returns the objects it collected.
   */
  public ArrayList<?> transformResponse(String strContent, ITransformer xmlTransformerObj) 
	  throws SAXException, IOException 
  {
	startms = System.currentTimeMillis();
	
	StringReader rd = new StringReader(strContent);
	XMLReader reader = new SAXParser(); 
	// do not resolve external entities or external DTDs
	reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	// The transformer must also implement ContentHandler, otherwise this cast throws
	// ClassCastException before any parsing starts.
	reader.setContentHandler( (ContentHandler)xmlTransformerObj);        
	reader.parse(new InputSource(rd));            
			
	ArrayList<?> objects = xmlTransformerObj.getObjects();
	
	elapsedms = System.currentTimeMillis() - startms;
	// Each fractional digit is built separately so leading zeros survive, for example 1234 ms logs
	// "1.234" and 5 ms logs "0.005".
	log.info("xml transform elapsed time (sec): " +
			(elapsedms / 1000) + "." + ((elapsedms / 100) % 10)  + 
			 ((elapsedms / 10) % 10) + (elapsedms % 10));
	
	return objects;       
  }
}

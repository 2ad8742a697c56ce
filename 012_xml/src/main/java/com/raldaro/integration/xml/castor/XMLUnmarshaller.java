package com.raldaro.integration.xml.castor;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Properties;

import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.XMLClassDescriptorResolver;
import org.exolab.castor.xml.util.XMLClassDescriptorResolverImpl;
import org.w3c.dom.Node;

/**
 *
 * The XMLUnmarshaller is a class to wrap the castor unmarshalling classes.
 *
 */
public class XMLUnmarshaller {

  /**
   * Null until setClass. Every unmarshal, setValidation and setMapper needs setClass first.
   */
  private Unmarshaller xmlUnmarshaller ;

  private XMLClassDescriptorResolver cdr; 
  
  private boolean validate ;
  
  private boolean ignoreExtraElements;
  
  private boolean ignoreExtraAttributes;
  
  private static final String CASTOR_XML_PROPERTIES_FILE = "castor_xml.properties";
  
  /**
   * Empty constructor
   */
  public XMLUnmarshaller() {
    
    init();
    
  }
    
  /**
   * Initial class instantiation parameters
   */
  public void init() {
    
    Properties props = new Properties();
    
    try ( InputStream in = getClass().getResourceAsStream(CASTOR_XML_PROPERTIES_FILE) ) {
      
      if ( in == null ) {
        throw new IOException( "Resource not found: " + CASTOR_XML_PROPERTIES_FILE );
      }
      props.load(in);
      
    }
    catch ( IOException e ) {
      
      System.out.println( "Cannot load castor xml properties file " + CASTOR_XML_PROPERTIES_FILE ) ;
      
    }
    
    // One resolver is shared by every Unmarshaller made by setClass.
    cdr = new XMLClassDescriptorResolverImpl();
    
    // "u.validate" defaults to true, and both ignore flags default to false.
    validate = Boolean.valueOf( props.getProperty( "u.validate", "true")).booleanValue();
    
    ignoreExtraElements = Boolean.valueOf( props.getProperty( "ignoreExtraElements", "false")).booleanValue();

    ignoreExtraAttributes = Boolean.valueOf( props.getProperty( "ignoreExtraAttributes", "false")).booleanValue();
    
  }

  /** 
 	 *  Sets the type of object that the incoming XML will be for unmarshalling.  
 	 *  This class is reused for more than one object.<br/>
 	 * 
   *  @param targetType The type of object to be unmarshalled from XML.
   */
  public void setClass( Class<?> targetType ) {
    
    // Each call builds a new Unmarshaller, which drops any mapping given earlier, so setMapper
    // must follow setClass.
    xmlUnmarshaller = new Unmarshaller( targetType );
    xmlUnmarshaller.setResolver( cdr );
    xmlUnmarshaller.setValidation( validate );
    xmlUnmarshaller.setIgnoreExtraAttributes( ignoreExtraAttributes );
    xmlUnmarshaller.setIgnoreExtraElements( ignoreExtraElements );
    
  }
  
  /**
  *   Unmarshals a string containing valid XML to an object based on the setClass.
  * 
  *  @param xml The xml String to be unmarshalled.
  *  @return An object of type defined by the setClass() parameter.
  *  @throws MarshalException
  *  @throws ValidationException
  *  @throws Exception  ( from null xml param )
  */
  public Object unmarshal(String xml) throws Exception {
    
   	// A null string makes StringReader throw NullPointerException.
   	return unmarshal(new StringReader( xml ) );   	   	
  }

  /**
  *   Unmarshals a XML node to an object based on the setClass.
  *   Returns null when no node is given.
  * 
  *  @param node The node to be unmarshalled.
  *  @return An object of type defined by the setClass().
  *  @throws MarshalException
  *  @throws ValidationException
  */
  public Object unmarshal(Node node) throws Exception {
    
    // A null node gives null instead of an exception.
    if ( node !=  null ) {

      return xmlUnmarshaller.unmarshal(node);
      
    }
    
    return null;    	   	
  }
  
  /**
  *   Unmarshals a byte array containing valid XML to an object based on the setClass.
  * 
  *  @param xmlBytes The byte array containing the XML
  *  @return An object of type defined by the setClass().
  *  @throws MarshalException
  *  @throws ValidationException
  *  @throws Exception  ( from null xml param )
  */
  public Object unmarshal( byte[] xmlBytes ) throws Exception {
    
   	// Decodes with the platform default charset, so bytes in another encoding may be misread.
   	return unmarshal( new String( xmlBytes ) );   	   	
   
  }
  
	/** 
	 *  Sets whether the XML will be validated as it is unmarshalled.  
	 *  Validation is on by default.<br><br>
	 * 
	 *  @param value
	 */
  public void setValidation( boolean value ) {
    
    // Stored so later setClass calls keep it, and also applied to the current Unmarshaller.
    validate = value ;
    xmlUnmarshaller.setValidation(value);
    
  }
  
  /**
  *   Unmarshals a reader containing valid XML to an object based on the setClass.
  * 
  *  @param reader The reader containing the XML
  *  @return An object of type defined by the setClass().
  *  @throws MarshalException
  *  @throws ValidationException
  *  @throws Exception  ( from null xml param )
  */
  public Object unmarshal(Reader reader ) throws Exception {
    
   	return  xmlUnmarshaller.unmarshal( reader ) ;   	   	
   
  }

	/** 
	 * Sets the mapping to be used for this unmarshalling
	 *
	 * 	@param xmlMapper
	 */
	public void setMapper( XMLMapper xmlMapper ) throws Exception {
		// A null mapper keeps the current mapping.
		if ( xmlMapper == null ) {
			return;
		}
		xmlUnmarshaller.setMapping( xmlMapper.getMapping() );
	}


}

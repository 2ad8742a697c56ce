package com.raldaro.integration.xml.castor;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.XMLClassDescriptorResolver;
import org.exolab.castor.xml.util.XMLClassDescriptorResolverImpl;

/**
 * The XMLMarshaller is a wrapper around the castor marshalling classes.
 * It buffers the marshalling calls to the appropriate internal objects as well
 * as setting flags that are needed for Castor Marshalling.
 */
public class XMLMarshaller {

  /**
   * When null, Castor marshals by introspection with no mapping.
   */
  private XMLMapper xmlMapper ;

  private XMLClassDescriptorResolver cdr; 
  
  private String schemaLocation;
  	
  private HashMap<String,String> nameSpaceMappings ;

  /**
   * Set only when supportsSchemaLocation is true.
   */
  private Method schemaMethod;

  // Marshaller properties
  private boolean validate ;
  
  private boolean marshalAsDocument;
  
  private boolean supportsSchemaLocation ;
  
  private boolean suppressXSIType;
  
 
  private static final String CASTOR_XML_PROPERTIES_FILE = "castor_xml.properties";
  
  /**
   * Default constructor
   */
  public XMLMarshaller() {
    
    init()  ;  
    
  }
  
  /**
   * This method initializes any values after the object instantiation,
   * defaulting runtime and object preferences.
   */
  public void init() {
    
    // The properties file is looked up relative to this class's package.
    Properties props = new Properties() ;
    
    try ( InputStream in = getClass().getResourceAsStream(CASTOR_XML_PROPERTIES_FILE) ) {
      
      if ( in == null ) {
        throw new IOException( "Resource not found: " + CASTOR_XML_PROPERTIES_FILE );
      }
      props.load(in);
      
    }
    catch ( IOException e ) {
      
      System.out.println( "Cannot load castor xml properties file " + CASTOR_XML_PROPERTIES_FILE ) ;
      
    }
    
    // Defaults: validate true, marshalAsDocument false, suppressXSIType false. "m.validate" keeps
    // this apart from the unmarshaller's "u.validate" in the same file.
    validate = Boolean.valueOf( props.getProperty( "m.validate", "true")).booleanValue();
    
    marshalAsDocument = Boolean.valueOf( props.getProperty( "marshalAsDocument", "false")).booleanValue();

		suppressXSIType = Boolean.valueOf( props.getProperty( "suppressXSIType", "false")).booleanValue();

    // One resolver serves every marshal call, so class descriptors are cached across calls.
    cdr = new XMLClassDescriptorResolverImpl();
    
    nameSpaceMappings = new HashMap<String,String>();

		// setSchemaLocation() may not exist in this runtime, so it is looked up reflectively.
		try {

			//  check for presence of the setSchemaLocation() method and grab it
			//  if possible.
			schemaMethod = Marshaller.class.getMethod("setSchemaLocation", new Class[] {String.class});
			supportsSchemaLocation = true;

		}  
		catch ( NoSuchMethodException nsme ) {

			System.out.println( "Castor schemaLocation() not supported in this runtime(nsme)" ) ;

		}
		catch ( SecurityException e ) {

			System.out.println( "Castor schemaLocation() not supported in this runtime(se)" ) ;

		}

  }
    
  /**
   * Marshals each of the given objects into one buffer.
   * 
   * @param objs The objects to be marshalled
   * @return StringBuffer The XML string representation of the objects
   * @exception Exception
   */
  public StringBuffer marshal(Object[] objs) throws Exception {
    
    // Outputs are joined with no enclosing root. With marshalAsDocument each piece carries its own
    // declaration. An empty array gives an empty buffer.
    StringWriter writer = new StringWriter();
    for ( int idx=0; idx < objs.length ; idx++ ) {
      
      marshal( objs[idx], writer );
      
    }
    return writer.getBuffer();
    
  }

  /**
   * Performs the marshalling operation 
   * 
   * @param obj The object to marshalled
   * @return StringBuffer The XML string reprsentation of the object
   * @exception Exception
   */
  public StringBuffer marshal( Object obj ) throws Exception {
    
    StringWriter writer = new StringWriter();
    marshal( obj, writer ) ;
    return writer.getBuffer();
    
  }
  
  /**
   * Performs the marshalling operation using the given StringWriter to buffer
   * the output.
   * 
   * @param obj The object to be marshalled
   * @param writer  The writer to write output to
   * @exception Exception
   */
  public void marshal( Object obj, StringWriter writer ) throws Exception
  {   
    // A new Marshaller per call reads the current fields, so setters affect the next marshal, not
    // one already running.
    Marshaller marshaller = new Marshaller( writer );

		// set up fields derived from properties and settings
    marshaller.setResolver( cdr );
    marshaller.setValidation( validate );
    marshaller.setMarshalAsDocument( marshalAsDocument );  
    marshaller.setSuppressXSIType( suppressXSIType );
		setNameSpaceMappings(marshaller);
    if(supportsSchemaLocation) {

      setSchemaLocation(marshaller);

    }
    
    if ( xmlMapper != null ) {

			marshaller.setMapping(xmlMapper.getMapping()) ;

    }
	
		// Castor marshalling and validation exceptions pass straight to the caller.
		marshaller.marshal(obj); // may throw MarshalException at this point
    
  }
    
  /**
   * Set whether the marshalled output is validated.
   */
  public void setValidation( boolean value) {
    
    validate = value ;
    
  }

  /**
   * Set whether xsi:type attributes are suppressed.
   */
  public void setSuppressXSIType( boolean value) {
    
    suppressXSIType = value ;
    
  }

  /**
   * The form of the marshalled XML. ie. header (true) or just the Object (false).
   */
  public void setMarshalAsDocument( boolean value) {
    
    marshalAsDocument = value ;
    
  }

  /**
   * Schema file where the NamespaceMapping will reside for validation purposes
   */
  public void setSchemaLocation( String schemaLocation) {
    
    this.schemaLocation = schemaLocation ;
    
  }

  /**
   * Set the XMLMapper for the marshalled object 
   */
  public void setMapper( XMLMapper xmlMapper) {

    this.xmlMapper = xmlMapper;
    
  }
  
  /**
   * Setup Namespace mapping
   */
  public void addNamespaceMapping(String prefix, String namespaceSchema) {
    
    // A null prefix or namespace is ignored, and a repeated prefix replaces the earlier namespace.
    if( prefix != null && namespaceSchema != null )
    {
      nameSpaceMappings.put(prefix, namespaceSchema);
    }
  }
  
  public void getMarshaller() { }
  
  /*
   * Adds Namespace mappings if any have been added.
   */
  private void setNameSpaceMappings(Marshaller m) {

    if(nameSpaceMappings != null && nameSpaceMappings.size() > 0) {

      for( String key : nameSpaceMappings.keySet()) {

        m.setNamespaceMapping( key , nameSpaceMappings.get(key));

      }
    }
  }

  /*
   * Adds the SchemaLocation if possible.
   */
  private void setSchemaLocation(Marshaller m) throws Exception {
    
    
    // Does nothing unless the runtime has the method and a location has been set.
    if ( (supportsSchemaLocation) && (this.schemaLocation != null)) {
      
      Object[] oArgs = new Object[] { this.schemaLocation };
      schemaMethod.invoke(m, oArgs);
      
    }
    
  }
  
}

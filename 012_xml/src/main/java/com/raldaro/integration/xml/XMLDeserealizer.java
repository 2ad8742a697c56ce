/*
 * Serializes Axis bean objects to XML text and writes it to files under the folder named by the
 * "dataFolder.path" property. The single instance from getInstance loads those properties in its
 * private constructor. Both saveXML overloads call serializeAxisObject, which gets the bean's
 * TypeDesc by reflection through getAxisTypeDesc, then pass the text to writeFile. Axis and IO
 * errors are wrapped in FileSavingException, and the save methods are synchronized on the
 * instance.
 */
package com.raldaro.integration.xml;

import com.raldaro.claims.env.Environment;
import com.raldaro.integration.xml.exception.AxisErrorException;
import com.raldaro.integration.xml.exception.FileSavingException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.apache.axis.server.AxisServer;
import org.xml.sax.helpers.AttributesImpl;

public class XMLDeserealizer {

	private final String PROPERTY_FILE_NAME = "ds.properties";
	/**
	 * Stays null if the constructor's property load throws, since that exception is only printed.
	 */
	Properties props = null;
	
	private static XMLDeserealizer _instance;
  
	/**
	 * Saves under an exact caller-chosen file name inside the fromSystem subfolder, with
	 * namespaces and xsi:type stripped and pretty printing on.
	 */
	public synchronized void saveXML(Object obj, String fileName,  String fromSystem, String toSystem) throws FileSavingException{
		try{
			String xmlStr = serializeAxisObject(obj, true, true);			
			// No separator is inserted after the configured path, so it must end with one: with
			// "/data/", "CRM" and "c1.xml" the target is "/data/CRM/c1.xml".
			writeFile( props.getProperty("dataFolder.path") + fromSystem + File.separator  + fileName , xmlStr);
		}catch (AxisErrorException e) {
			throw new FileSavingException("Exception in decoding the xml", e);
		}catch (IOException e) {
			throw new FileSavingException("Exception in saving the xml", e);
		}
  }
	
	/**
	 * Synchronized so that concurrent first calls cannot build two instances and load the
	 * properties twice.
	 */
	public static synchronized XMLDeserealizer getInstance() {
		if (_instance == null) {
			_instance = new XMLDeserealizer();
		}
		return _instance;
  }

	private XMLDeserealizer() {
			try {
				props = Environment.getInstance().createPropertiesForClass(XMLDeserealizer.class,
						PROPERTY_FILE_NAME);
			} catch (Exception e) {
				System.out.println("Exception in loading the properties : " + e);
				e.printStackTrace();
			}
			System.out.println("it is initialized");
	}
	
	
	/**
	 * On FileNotFoundException it creates the missing parent folders with mkdirs and retries once
	 * by recursion. If the parent already exists, the FileNotFoundException is rethrown.
	 */
	private void writeFile( String fileLocation , String xmlStr) throws IOException {
		File file = null;
		FileWriter fileWriter = null;
		try{
			file = new File(fileLocation);
			fileWriter = new FileWriter(file);
			fileWriter.write(xmlStr.toCharArray());
			fileWriter.close();
		}catch (FileNotFoundException e) {
			// create the missing parent folders and try once more
			if(!file.getParentFile().exists()){
				file.getParentFile().mkdirs();
				writeFile(fileLocation, xmlStr);
			} else {
				throw e;
			}
		} finally {
			if (fileWriter != null) {
				fileWriter.close();
			}
		}
	}
	
	/**
	 * Saves under a daily file name built from fileNamePrefix instead of an exact name.
	 */
	public synchronized  void saveXML(Object object, String fromSystem, String fileNamePrefix) throws FileSavingException{
		try{
			String xmlStr = serializeAxisObject(object, true, true);
			SimpleDateFormat  formatter = new SimpleDateFormat("MM_dd_yyyy");
			String currentDate = (formatter.format((GregorianCalendar.getInstance().getTime())));
			// The name is prefix, "_", the MM_dd_yyyy date and ".xml". FileWriter truncates an
			// existing file, so saves with the same system and prefix on one day replace the
			// earlier file.
			writeFile(props.getProperty("dataFolder.path") + File.separator + fromSystem + File.separator+fileNamePrefix+"_"+ currentDate+ ".xml", xmlStr);
		}catch(AxisErrorException e ){
			throw new FileSavingException("Exception in decoding the xml message", e);
		}catch (IOException e) {
			throw new FileSavingException("Exception in saving the file", e);
		}
	}
	
	private String serializeAxisObject(Object obj, boolean noNamespace, boolean pretty) throws AxisErrorException {
        StringWriter writer = new StringWriter();
        TypeDesc typeDesc = getAxisTypeDesc( obj );
        QName typeQName = typeDesc.getXmlType();
        String localName = typeQName.getLocalPart();                
        // anonymous types carry a leading '>' in their local name
        if( localName.startsWith(">") && localName.length() > 1)
        {
                // For ">Claim" this gives "Claim"; the length check keeps a bare ">" unchanged
                // rather than making the name empty.
                localName = localName.substring( 1 );
        }
        // With noNamespace the root element gets an unqualified name; otherwise it keeps the
        // type's namespace URI.
        QName qName = noNamespace ? new QName(localName) : new QName( typeQName.getNamespaceURI(), localName );
        AxisServer server = new AxisServer();
        BeanSerializer serializer =
             new BeanSerializer( obj.getClass(), qName, typeDesc );
        SerializationContext context =
             new SerializationContext( writer, new MessageContext(server) );
		// No XML declaration, and multi-ref off makes nested objects serialize inline rather than
		// as href references.
		context.setSendDecl(false);
		context.setDoMultiRefs(false);
        context.setPretty( pretty );
        try
        {
             serializer.serialize( qName, new AttributesImpl(), obj, context );
        }
        catch( Exception e )
        {
            throw new AxisErrorException( "Unable to serialize object " + obj.getClass().getName(), e );
        }
        // The regexes below run only on the finished text, so they also strip namespace
        // declarations and xsi:type attributes from nested elements.
        String result = writer.toString();
        if( noNamespace )
        {        	
                // strip namespace declarations and xsi:type attributes
                result = result.replaceAll( " xmlns[:=].*?\".*?\"", "" );
                result = result.replaceAll( " xsi:type=\".*?\"", "" );
        }        
        return result;
	}
	
    private TypeDesc getAxisTypeDesc( Object obj )
            throws AxisErrorException
   {
    		Class objClass = obj.getClass();
            try
            {
                    // Requires a public no-argument getTypeDesc method on the bean's class. A
                    // missing method, an invocation failure or a result that is not a TypeDesc all
                    // end up as AxisErrorException.
                    Method m = objClass.getMethod( "getTypeDesc" );
                    return (TypeDesc) m.invoke( obj );
            }
            catch (Exception e)
            {
                    throw new AxisErrorException( "Unable to get Axis TypeDesc for "
                            + objClass.getName(), e );
            }
   }
    
}

/*
 * Builds one Castor Mapping from the comma-separated file names in the "mapperFileList" property,
 * loaded from the classpath root. XMLMarshaller and XMLUnmarshaller read the result through
 * getMapping. The constructor runs init, which replaces the mapping with a fresh one. A file that
 * cannot be found or read is only reported on standard output and skipped.
 */
package com.raldaro.integration.xml.castor;

import java.io.IOException;
import java.net.URL;
import java.util.Properties;
import java.util.StringTokenizer;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;

public class XMLMapper {

	private Mapping mapping;
	
	private String mapperFileList ;
	
	private Properties properties ; 
	
	public XMLMapper(Properties props) {
		this.properties = props ;
		init() ;
	}
	
	public void init() {
		mapping = new Mapping(this.getClass().getClassLoader()); 
		mapperFileList = properties.getProperty("mapperFileList");
		setMapping(mapperFileList) ;
	}
	
	public void setMapping(String mapperFileList) {

		// A null list leaves the mapping as it is, with no files loaded.
		if ( mapperFileList == null) {
			return;
		}
		this.mapperFileList = mapperFileList ;
		// comma separated list of mapping files on the classpath root
		StringTokenizer tokens = new StringTokenizer( mapperFileList, "," ) ;
		String filename = null;
		while( tokens.hasMoreTokens()) {
			try {
				filename = tokens.nextToken().trim();
				// Tokens are trimmed and rooted, so " a.xml, b.xml" looks up "/a.xml" and
				// "/b.xml". Each file is loaded into the same Mapping object.
				URL url = getClass().getResource( "/" + filename ) ;
	    	if ( url == null ) {
	    		throw new MappingException( "Unable to determine the location of the XML mapping files" ) ;
	    	}
				mapping.loadMapping(url);
			} catch (IOException e ) {
				System.out.println("Unable to read mapping file " + filename);
			} catch (MappingException e ) {
				System.out.println( "Mapping error in mapping file " + filename);
			}
		}
	}

	protected Mapping getMapping() {
		return mapping ;
	}
}

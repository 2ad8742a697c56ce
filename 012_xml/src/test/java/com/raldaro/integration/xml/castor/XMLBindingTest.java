/*
 * Writes a Claim to XML and reads it back twice. The first round trip uses Castor's introspection
 * and no mapping. The second uses a mapper built from a mapperFileList property whose first entry
 * is a file that does not exist. Both round trips must give back the same number and amount.
 */
package com.raldaro.integration.xml.castor;

import java.util.Properties;

import junit.framework.TestCase;

/**
 * Castor marshalling and unmarshalling with castor_xml.properties, by introspection and through
 * the mapping files XMLMapper loads.
 */
public class XMLBindingTest extends TestCase {

	private static Claim claim() {
		Claim c = new Claim();
		c.setNumber("A100");
		c.setAmount(12.5);
		return c;
	}

	public void testRoundTripWithoutMapping() throws Exception {
		String xml = new XMLMarshaller().marshal(claim()).toString();
		// Without a mapping, the expected XML has the root named after the class in lower case,
		// the double as an attribute and the String as a child element.
		assertEquals("<claim amount=\"12.5\"><number>A100</number></claim>", xml);

		XMLUnmarshaller unmarshaller = new XMLUnmarshaller();
		unmarshaller.setClass(Claim.class);
		Claim read = (Claim) unmarshaller.unmarshal(xml);
		assertEquals("A100", read.getNumber());
		assertEquals(12.5, read.getAmount(), 0);
	}

	public void testRoundTripWithMappingFile() throws Exception {
		Properties props = new Properties();
		// The list starts with a file that does not exist, and the test still expects
		// claim-mapping.xml to take effect.
		props.setProperty("mapperFileList", "missing.xml, claim-mapping.xml");
		XMLMapper mapper = new XMLMapper(props);
		XMLMarshaller marshaller = new XMLMarshaller();
		marshaller.setMapper(mapper);
		String xml = marshaller.marshal(claim()).toString();
		// Only the start is checked, so anything after the total element is not fixed by the test.
		assertTrue(xml, xml.startsWith("<claim-record no=\"A100\"><total>12.5</total>"));

		XMLUnmarshaller unmarshaller = new XMLUnmarshaller();
		unmarshaller.setClass(Claim.class);
		unmarshaller.setMapper(mapper);
		// Reads from bytes here, where the first test passes a String.
		Claim read = (Claim) unmarshaller.unmarshal(xml.getBytes());
		assertEquals("A100", read.getNumber());
		assertEquals(12.5, read.getAmount(), 0);
	}
}

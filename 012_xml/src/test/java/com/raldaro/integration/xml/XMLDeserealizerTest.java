/*
 * Payment imitates a generated Axis bean, whose static TypeDesc gives its XML type and its fields
 * in order. The test points the dataFolder.path property of the instance getInstance returns at a
 * new temporary folder, after checking its default. It then saves the bean once under a given file
 * name and once under a prefix with a date-based name, and expects an object without getTypeDesc()
 * to be refused. The property change stays on that instance after the test.
 */
package com.raldaro.integration.xml;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

import junit.framework.TestCase;

/**
 * An Axis bean saved as XML under dataFolder.path (ds.properties).
 */
public class XMLDeserealizerTest extends TestCase {

	/** As WSDL2Java writes it: a bean with a static getTypeDesc(). */
	public static class Payment {
		private String claimNumber;
		private BigDecimal amount;
		private static final TypeDesc typeDesc = new TypeDesc(Payment.class, true);
		static {
			typeDesc.setXmlType(new QName("urn:claims", "Payment"));
			typeDesc.addFieldDesc(field("claimNumber", "string"));
			typeDesc.addFieldDesc(field("amount", "decimal"));
		}

		private static ElementDesc field(String name, String type) {
			ElementDesc f = new ElementDesc();
			f.setFieldName(name);
			f.setXmlName(new QName("urn:claims", name));
			// Uses XML Schema's built-in types, here string and decimal.
			f.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", type));
			return f;
		}

		public static TypeDesc getTypeDesc() { return typeDesc; }
		public String getClaimNumber() { return claimNumber; }
		public void setClaimNumber(String claimNumber) { this.claimNumber = claimNumber; }
		public BigDecimal getAmount() { return amount; }
		public void setAmount(BigDecimal amount) { this.amount = amount; }
	}

	public void testSaveXML() throws Exception {
		XMLDeserealizer saver = XMLDeserealizer.getInstance();
		assertEquals("data/xml/", saver.props.getProperty("dataFolder.path"));
		File folder = Files.createTempDirectory("ds").toFile();
		// The out folder is not created here; the test expects saveXML to create out/EDW itself.
		folder = new File(folder, "out");
		// Ends with a separator, as the default data/xml/ does.
		saver.props.setProperty("dataFolder.path", folder.getPath() + File.separator);
		Payment p = new Payment();
		p.setClaimNumber("A100");
		p.setAmount(new BigDecimal("12.50"));

		// EDW becomes the subfolder the file is written to under the data folder.
		saver.saveXML(p, "payment.xml", "EDW", "CC");
		String xml = new String(Files.readAllBytes(new File(folder, "EDW/payment.xml").toPath()), "UTF-8");
		// Whitespace is stripped so layout does not matter; the amount keeps its scale, 12.50
		// rather than 12.5.
		assertTrue(xml, xml.replaceAll("\\s", "").equals("<Payment><claimNumber>A100</claimNumber><amount>12.50</amount></Payment>"));

		// The three-argument form names the file itself: the prefix, an underscore, then the
		// current month, day and year joined by underscores, as the check below builds it.
		saver.saveXML(p, "EDW", "pay");
		String day = new SimpleDateFormat("MM_dd_yyyy").format(new Date());
		assertTrue(new File(folder, "EDW/pay_" + day + ".xml").exists());

		try {
			// A String has no getTypeDesc(), and any exception counts as the expected refusal.
			saver.saveXML("not a bean", "x.xml", "EDW", "CC");
			fail("an object without getTypeDesc() cannot be saved");
		} catch (Exception expected) {
		}
	}
}

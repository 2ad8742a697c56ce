/*
 * Drives the document plug-in end to end. setUp starts GreenMail on a free port, writes that port
 * into the default mail session, sets gw.cc.env to local and only then creates the plug-in;
 * tearDown undoes all three. Each test builds a Document with document() and person() and passes
 * its bytes to addDocument. Results are checked through mailsTo and text on the received mails,
 * through files under target/documents/centralprint, and through XMLDocuments rows read by
 * xmlDocument.
 */
package com.raldaro.claims.ecfdocinterface.plugin;

import com.guidewire.cc.external.entity.Address;
import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Company;
import com.guidewire.cc.external.entity.Credential;
import com.guidewire.cc.external.entity.Document;
import com.guidewire.cc.external.entity.Exposure;
import com.guidewire.cc.external.entity.Group;
import com.guidewire.cc.external.entity.Person;
import com.guidewire.cc.external.entity.User;
import com.guidewire.cc.external.entity.ex_CCUser;
import com.guidewire.cc.external.typelist.AddressType;
import com.guidewire.cc.external.typelist.DocumentType;
import com.guidewire.cc.external.typelist.EmailProcessMethod;
import com.guidewire.cc.external.typelist.ExposureType;
import com.guidewire.cc.external.typelist.LOBCode;
import com.guidewire.external.typelist.TypeKey;
import com.guidewire.pl.plugin.util.TypecodeMapperUtil;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import gw.document.DocumentContentsInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import org.apache.commons.io.IOUtils;

/**
 * The plug-in as the host calls it, with the settings it ships (default.properties): mail to
 * GreenMail on a free port, central print to the H2 database stand-in and target/documents.
 * The plug-in mails through the JVM's default mail session, made with the system properties or,
 * when another test's GreenMail made it first, with its own: the port goes into that session's.
 */
public class DocumentContentSourceTest extends TestCase {

	private GreenMail smtp;
	private DocumentContentSource plugin;

	protected void setUp() {
		// dynamicPort lets GreenMail choose a free port, and the port actually bound is read back
		// on the next line.
		smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		smtp.start();
		mailSettings().setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
		// The environment is set before the plug-in is constructed; under local the metadata test
		// expects BATCHNUMBER to read claims_local.
		System.setProperty("gw.cc.env", "local");
		plugin = new DocumentContentSource();
	}

	protected void tearDown() {
		// The port is removed from the shared default session so no later test mails to this
		// test's stopped server.
		mailSettings().remove("mail.smtp.port");
		System.clearProperty("gw.cc.env");
		smtp.stop();
	}

	public void testDocumentIsMailedWithItsMetadata() throws Exception {
		Document doc = document("Acknowledgement Letter", "text/plain");
		plugin.addDocument(stream("Dear Ms Miller"), doc);

		// addDocument assigns a DocUID beginning with ID- and copies the same value into ECFIDExt.
		assertTrue(doc.getDocUID().startsWith("ID-"));
		assertEquals(doc.getDocUID(), doc.getECFIDExt());
		List<MimeMessage> mails = mailsTo("documents@localhost");
		assertEquals(1, mails.size());
		assertEquals("documents@localhost", InternetAddress.toString(mails.get(0).getAllRecipients()));
		assertEquals("Claim document", mails.get(0).getSubject());
		Multipart parts = (Multipart) mails.get(0).getContent();
		// Of the three parts, part 1 is the document, named after the document name plus the
		// extension mapped from its MIME type, and part 2 is metadata.xml, which carries the
		// DocUID as CC_DOCUMENTIDENTIFIER.
		assertEquals(3, parts.getCount());
		assertEquals("Acknowledgement Letter.txt", parts.getBodyPart(1).getFileName());
		assertEquals("Dear Ms Miller", text(parts, 1));
		assertEquals("metadata.xml", parts.getBodyPart(2).getFileName());
		assertTrue(text(parts, 2).contains("<Index Name=\"CC_DOCUMENTIDENTIFIER\" Value=\"" + doc.getDocUID() + "\""));
		// A document that is neither DMS-only nor named as a cash receipt sends nothing to the
		// cash-receipts address.
		assertTrue(mailsTo("cash-receipts@localhost").isEmpty());
	}

	public void testDmsOnlyCashReceiptAlsoGoesToSA() throws Exception {
		// With DMSOnlyExt set, the name CashReceivedTicket_4711 makes a second mail go to
		// cash-receipts; its subject takes the 4711 after the underscore, and its attachment drops
		// that suffix to become CashReceivedTicket.pdf.
		Document doc = document("CashReceivedTicket_4711", "application/pdf");
		doc.setDMSOnlyExt(Boolean.TRUE);
		plugin.addDocument(stream("%PDF-1.4 receipt"), doc);

		assertEquals(1, mailsTo("documents@localhost").size());
		List<MimeMessage> mails = mailsTo("cash-receipts@localhost");
		assertEquals(1, mails.size());
		assertEquals("Cash receipt 4711", mails.get(0).getSubject());
		Multipart parts = (Multipart) mails.get(0).getContent();
		assertEquals(2, parts.getCount());      // no metadata
		assertEquals("CashReceivedTicket.pdf", parts.getBodyPart(1).getFileName());
	}

	public void testIndependentAdjusterRequestIsSentAsPdf() throws Exception {
		// An Independent Adjuster Request given as XML and marked for central print is converted.
		// The mailed attachment becomes a PDF, the Document's MIME type is rewritten to
		// application/pdf, and the ready folder holds the same bytes as name-rowNumber.pdf.
		Document doc = document("Independent Adjuster Request", "application/xml");
		doc.setEx_CentralPrint(Boolean.TRUE);
		plugin.addDocument(stream("<Request><ClaimNumber>A00000042</ClaimNumber></Request>"), doc);

		Multipart parts = (Multipart) mailsTo("documents@localhost").get(0).getContent();
		assertEquals("Independent Adjuster Request.pdf", parts.getBodyPart(1).getFileName());
		assertTrue(parts.getBodyPart(1).getContentType().startsWith("application/pdf"));
		assertTrue(text(parts, 1).startsWith("%PDF-"));
		assertEquals("application/pdf", doc.getMimeType());
		// the central-print copy is the PDF that was mailed
		File ready = new File("target/documents/centralprint/ready",
				"Independent Adjuster Request-" + doc.getEx_CentralPrintRowNumInDb() + ".pdf");
		assertEquals(text(parts, 1), new String(Files.readAllBytes(ready.toPath()), "UTF-8"));
	}

	public void testIsoDocumentIsTurnedIntoHtmlByItsStylesheet() throws Exception {
		// The stylesheet is written to a temporary file and named by its file URI in the content's
		// xml-stylesheet instruction; the ISO-typed document is rendered with it, so the expected
		// h1 holds the ClaimNumber selected from the input.
		File xsl = File.createTempFile("iso", ".xsl");
		xsl.deleteOnExit();
		FileWriter out = new FileWriter(xsl);
		out.write("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:output method='html'/><xsl:template match='/'><html><body><h1>"
				+ "<xsl:value-of select='/ClaimSearch/ClaimNumber'/></h1></body></html></xsl:template></xsl:stylesheet>");
		out.close();
		Document doc = document("ISO Claim Search", "text/html");
		// Only the type changes from the default letter_sent; the .html name of the attachment
		// comes from the text/html mapping.
		doc.setType(DocumentType.ISO);
		plugin.addDocument(stream("<?xml version='1.0'?><?xml-stylesheet type='text/xsl' href='" + xsl.toURI()
				+ "'?><ClaimSearch><ClaimNumber>A00000042</ClaimNumber></ClaimSearch>"), doc);

		Multipart parts = (Multipart) mailsTo("documents@localhost").get(0).getContent();
		assertEquals("ISO Claim Search.html", parts.getBodyPart(1).getFileName());
		assertTrue(text(parts, 1).contains("<h1>A00000042</h1>"));
	}

	public void testCentralPrintDocumentIsWrittenAndRecorded() throws Exception {
		Document doc = document("Reservation of Rights", "application/msword");
		// Bob is added as a CC user, so the central-print XML gains a second transaction with
		// Claim_Insert_Ind False for his copy, after the insured's transaction marked True.
		Person copy = person("Bob Broker", AddressType.BUSINESS, "1 Market St");
		ex_CCUser ccUser = new ex_CCUser();
		ccUser.setContact(copy);
		doc.setEx_CCUsers(new ex_CCUser[] { ccUser });
		doc.setEx_CentralPrint(Boolean.TRUE);
		doc.setSASEExt(Boolean.TRUE);
		plugin.addDocument(stream("letter body"), doc);

		String seq = doc.getEx_CentralPrintRowNumInDb();
		String file = "Reservation of Rights-" + seq + ".doc";
		String folder = "target/documents/centralprint/";
		// The working copy goes into a folder named by today's date in MM-dd-yyyy and a second
		// copy into ready. Both are named documentName-rowNumber plus .doc, the extension mapped
		// from application/msword.
		String today = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
		assertEquals("letter body", new String(Files.readAllBytes(new File(folder + today, file).toPath())));
		assertEquals("letter body", new String(Files.readAllBytes(new File(folder + "ready", file).toPath())));

		// The row number set on the Document is the DocID of the XMLDocuments row. The mailing
		// address is the insured's MAILING one (12 Field Road), not the HOME one listed first, and
		// AGRIAUTO reads AgriBusiness as the line of business.
		String xml = xmlDocument(Long.parseLong(seq));
		assertTrue(xml.startsWith("<?xml version=\"1.0\"?><Claims_Root><Claims_Transaction><Claim_Insert_Ind>True</Claim_Insert_Ind>"
				+ "<Claim_Line_Of_Business>AgriBusiness</Claim_Line_Of_Business><Claim_File_Name>Reservation of Rights-" + seq
				+ "</Claim_File_Name><Claim_Metadata_Index>A00000042</Claim_Metadata_Index>"
				+ "<Mailing_Address_Name>Ann Miller</Mailing_Address_Name><Mailing_Address_Lines>"
				+ "<Mailing_Address_Line>12 Field Road</Mailing_Address_Line>"));
		assertTrue(xml.contains("<Claim_Insert_Ind>False</Claim_Insert_Ind>"));    // the copy to Bob
		assertTrue(xml.contains("<Mailing_Address_Name>Bob Broker</Mailing_Address_Name><Mailing_Address_Lines>"
				+ "<Mailing_Address_Line>1 Market St</Mailing_Address_Line>"));
	}

	/** A name with an ampersand and apostrophe, recipients without an address: well-formed XML. */
	public void testCentralPrintMetadataWithoutAddressesIsWellFormed() throws Exception {
		Document doc = document("Letter", "text/plain");
		// The firm has no address at all and is both the MailTo and the CC recipient, so two
		// Mailing_Address_Name elements appear; the DOM parse fails unless the ampersand in the
		// name is escaped.
		Person firm = person("O'Brien & Sons", AddressType.BUSINESS, "unused");
		firm.setAllAddresses(new Address[0]);
		doc.setMailToExt(firm);
		ex_CCUser ccUser = new ex_CCUser();
		ccUser.setContact(firm);
		doc.setEx_CCUsers(new ex_CCUser[] { ccUser });
		doc.setEx_CentralPrint(Boolean.TRUE);
		plugin.addDocument(stream("letter body"), doc);

		String xml = xmlDocument(Long.parseLong(doc.getEx_CentralPrintRowNumInDb()));
		org.w3c.dom.NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getElementsByTagName("Mailing_Address_Name");
		assertEquals(2, names.getLength());
		assertEquals("O'Brien & Sons", names.item(1).getTextContent());
	}

	/** A central print step that fails reaches the host, though the document was mailed. */
	public void testCentralPrintFailureReachesTheHost() throws Exception {
		Document doc = document("Letter", "text/plain");
		// Without a business unit a central-print step fails after mailing; the RuntimeException
		// must reach the caller and no row number may be set on the Document.
		doc.getClaim().setNCWOnlyBusinessUnitExt(null);
		doc.setEx_CentralPrint(Boolean.TRUE);
		try {
			plugin.addDocument(stream("letter body"), doc);
			fail("a failed central print step looked like success");
		} catch (RuntimeException expected) {
		}
		assertNull(doc.getEx_CentralPrintRowNumInDb());
	}

	public void testViewingUrlFromSettings() {
		Document doc = document("Letter", "text/plain");
		doc.setDocUID("ID-1");
		// With true the answer is a URL response built from settings: the viewing address plus the
		// ClaimNumber, the DocUID as docid and SystemID=CC. With false the response has no
		// contents.
		DocumentContentsInfo info = plugin.getDocumentContentsInfo(doc, true);
		assertEquals(DocumentContentsInfo.URL, info.getResponseType());
		assertEquals("http://localhost:8080/ecf/ViewDocument?ClaimNumber=A00000042&docid=ID-1&SystemID=CC",
				info.getResponseContents());
		assertNull(plugin.getDocumentContentsInfo(doc, false).getResponseContents());
	}

	/** Every extension carries its dot; a type without one is neither sent nor given an ID. */
	public void testMimeTypesAndExtensions() throws Exception {
		// Every extension in the static map must begin with a dot, because it is joined straight
		// onto the document name, as in Acknowledgement Letter.txt.
		for (String extension : DocumentContentSource.getExtensionMap().values())
			assertTrue(extension, extension.startsWith("."));
		assertEquals(".txt", DocumentContentSource.getExtensionMap().get("text/plain"));

		// image/png has no mapping, so addDocument returns false without assigning a DocUID or
		// sending any mail.
		Document doc = document("Photo", "image/png");
		assertFalse(plugin.addDocument(stream("png"), doc));
		assertNull(doc.getDocUID());
		assertEquals(0, smtp.getReceivedMessages().length);
	}

	public void testClaimOfficeByLobCode() {
		// Office names come back already XML-escaped (&amp;), and a code missing from the table
		// falls back to AgriBusiness.
		assertEquals("Equine", DocumentContentSource.getClaimOffice(LOBCode.EQUINE));
		assertEquals("AgriBusiness", DocumentContentSource.getClaimOffice(LOBCode.AGRIWC));
		assertEquals("Property &amp; Inland Marine", DocumentContentSource.getClaimOffice(LOBCode.PIMINMARINEWC));
		assertEquals("Fidelity and Crime", DocumentContentSource.getClaimOffice(LOBCode.KIDNAPRANSOM));
		assertEquals("Executive Liability Division", DocumentContentSource.getClaimOffice(LOBCode.SPECIALHUMSERV));
		assertEquals("AgriBusiness", DocumentContentSource.getClaimOffice(new LOBCode("unlisted")));
	}

	/** Forwarded to the adjuster, claimant from the exposure, feature alias, long and escaped values. */
	public void testMetadataOfADocumentForwardedToTheAdjuster() throws Exception {
		// Registers Vehicle as the ECF alias of exposure type vehicledamage in the shared typecode
		// mapper, where the CC_FEATURE index reads it.
		TypecodeMapperUtil.getTypecodeMapperUtil().addMapping("ExposureType", "ECF", "vehicledamage", "Vehicle");
		Document doc = document("Note", "text/plain");
		Claim claim = doc.getClaim();
		claim.setLOBCode(LOBCode.FIDCRIME);
		User adjuster = new User();
		adjuster.setCredential(new Credential());
		adjuster.getCredential().setUserName("jsmith");
		claim.setAssignedUser(adjuster);
		// The raw name is 78 characters: "Ann Miller & Sons " is 18 and the x's add 60. The
		// metadata keeps the first 60 characters, 18 plus 42 x's, and only then escapes the
		// ampersand, so truncation counts the unescaped text.
		claim.getInsured().setDisplayName("Ann Miller & Sons " + "x".repeat(60));
		Company claimant = new Company();
		claimant.setName("O'Brien Haulage");
		Exposure exposure = new Exposure();
		exposure.setClaimant(claimant);
		exposure.setExposureType(new ExposureType("vehicledamage"));
		doc.setExposure(exposure);
		// Forwarding puts the assigned user's login into both Login and RouteBox and sets
		// DISPOSITION to Forward to Adjuster; FIDCRIME gives Fidelity and Crime for SECURITYGROUP
		// and CLAIMOFFICE.
		doc.setProcessMethod(EmailProcessMethod.FORWARD_TO_ADJUSTER);
		// The apostrophe in this description must appear as &apos; in the DOCCOMMENT value.
		doc.setDescription("Tom's note");
		plugin.addDocument(stream("note"), doc);

		String meta = text((Multipart) mailsTo("documents@localhost").get(0).getContent(), 2);
		assertTrue(meta.contains("<Login>jsmith</Login>"));
		assertTrue(meta.contains("<RouteBox>jsmith</RouteBox>"));
		assertTrue(meta.contains("Name=\"DISPOSITION\" Value=\"Forward to Adjuster\""));
		assertTrue(meta.contains("Name=\"SECURITYGROUP\" Value=\"Fidelity and Crime\""));
		assertTrue(meta.contains("Name=\"CLAIMOFFICE\" Value=\"Fidelity and Crime\""));
		assertTrue(meta.contains("Name=\"INSUREDNAME\" Value=\"Ann Miller &amp; Sons " + "x".repeat(42) + "\""));
		assertTrue(meta.contains("Name=\"CLAIMANTNAME\" Value=\"O'Brien Haulage\""));
		assertTrue(meta.contains("Name=\"CC_FEATURE\" Value=\"Vehicle\""));
		assertTrue(meta.contains("Name=\"DOCCOMMENT\" Value=\"Tom&apos;s note\""));
		assertTrue(meta.contains("Name=\"BATCHNUMBER\" Value=\"claims_local\""));
	}

	/**
	 * getDefaultInstance builds the JVM-wide session from the given properties only on its first
	 * call; later calls return that same session, so its own properties are what must be changed.
	 */
	private static Properties mailSettings() {
		return Session.getDefaultInstance(System.getProperties(), null).getProperties();
	}

	/**
	 * Builds claim A00000042 with an AGRIAUTO line and an AgriBusiness business unit, whose
	 * insured has a HOME address first and a MAILING address second. The document defaults to
	 * letter_sent, send_to_file and not privileged, is mailed to the insured, and is neither
	 * emailed nor DMS-only.
	 */
	private static Document document(String name, String mimeType) {
		Claim claim = new Claim();
		claim.setClaimNumber("A00000042");
		Person insured = person("Ann Miller", AddressType.HOME, "9 Home Lane");
		insured.setFirstName("Ann");
		insured.setLastName("Miller");
		Address mailing = new Address();
		mailing.setAddressType(AddressType.MAILING);
		mailing.setAddressLine1("12 Field Road");
		mailing.setCityStateZip("Springfield, IL 62701");
		// The HOME address that person() created stays at index 0, and the MAILING one is added
		// after it.
		insured.setAllAddresses(new Address[] { insured.getAllAddresses()[0], mailing });
		claim.setInsured(insured);
		claim.setLOBCode(LOBCode.AGRIAUTO);
		Group unit = new Group();
		unit.setName("AgriBusiness");
		claim.setNCWOnlyBusinessUnitExt(unit);

		Document doc = new Document();
		doc.setClaim(claim);
		doc.setName(name);
		doc.setMimeType(mimeType);
		doc.setType(new DocumentType("letter_sent"));
		doc.setDescription("Letter");
		doc.setProcessMethod(new EmailProcessMethod("send_to_file"));
		doc.setPrivileged(new TypeKey("YesNo", "no"));
		doc.setMailToExt(insured);
		doc.setEmailExt(Boolean.FALSE);
		doc.setDMSOnlyExt(Boolean.FALSE);
		return doc;
	}

	/**
	 * Makes a person with exactly one address of the given type; callers replace the array when
	 * they need more addresses or none.
	 */
	private static Person person(String name, AddressType type, String line1) {
		Person person = new Person();
		person.setDisplayName(name);
		Address address = new Address();
		address.setAddressType(type);
		address.setAddressLine1(line1);
		address.setCityStateZip("Springfield, IL 62701");
		person.setAllAddresses(new Address[] { address });
		return person;
	}

	private static InputStream stream(String s) throws Exception {
		return new ByteArrayInputStream(s.getBytes("UTF-8"));
	}

	/**
	 * Reads the part's raw stream as UTF-8 rather than calling getContent, so text, XML and PDF
	 * parts are all compared as strings.
	 */
	private static String text(Multipart parts, int i) throws Exception {
		return new String(IOUtils.toByteArray(parts.getBodyPart(i).getInputStream()), "UTF-8");
	}

	/** The mails whose To names the address, once each (GreenMail keeps a copy per recipient). */
	private List<MimeMessage> mailsTo(String address) throws Exception {
		// GreenMail delivers one copy per recipient, so messages are deduplicated by Message-ID;
		// the address is matched as a substring of the To header.
		List<MimeMessage> mails = new ArrayList<MimeMessage>();
		Set<String> ids = new HashSet<String>();
		for (MimeMessage mail : smtp.getReceivedMessages()) {
			if (InternetAddress.toString(mail.getRecipients(Message.RecipientType.TO)).contains(address)
					&& ids.add(mail.getMessageID()))
				mails.add(mail);
		}
		return mails;
	}

	/** The XMLDocuments row, read from the database that default.properties names. */
	private static String xmlDocument(long docId) throws Exception {
		// db.url is read from the plug-in's own default.properties, so the query reaches the
		// database the plug-in wrote to; the user and password are given here directly.
		Properties settings = new Properties();
		settings.load(DocumentContentSource.class.getResourceAsStream("default.properties"));
		Connection conn = DriverManager.getConnection(settings.getProperty("db.url"), "sa", "raldaro");
		try {
			PreparedStatement select = conn.prepareStatement("SELECT XMLDocument, Status FROM XMLDocuments WHERE DocID = ?");
			select.setLong(1, docId);
			ResultSet rs = select.executeQuery();
			assertTrue(rs.next());
			// Every row checked here must carry status U.
			assertEquals("U", rs.getString(2));
			return rs.getString(1);
		} finally {
			conn.close();
		}
	}
}

/*
 * Stores documents by mailing them, and can also drop them into central print folders. addDocument
 * reads the incoming stream into bytes and rejects MIME types that getExtensionMap does not know.
 * It can turn an Independent Adjuster Request into a PDF with XSLT and FOP. buildEmail then writes
 * the content and an XML index file into the folder named by the loaded properties and hands both
 * to SendMailAttachment. When the document's central print flag is set, a sequence number drives
 * generateCentralPrintMetadata and writeDocumentAndMetadata, which copy the file into dated and
 * ready folders and store a database record. The constructor must load docProperties and the DAO
 * before any of these run.
 */
package com.raldaro.claims.ecfdocinterface.plugin;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.ICentralPrintDAO;
import com.raldaro.claims.dto.CentralPrintDTO;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.util.notification.SmtpMailApi;
import com.guidewire.cc.external.entity.Address;
import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Company;
import com.guidewire.cc.external.entity.Contact;
import com.guidewire.cc.external.entity.Document;
import com.guidewire.cc.external.entity.Exposure;
import com.guidewire.cc.external.entity.Person;
import com.guidewire.cc.external.entity.ex_CCUser;
import com.guidewire.cc.external.typelist.AddressType;
import com.guidewire.cc.external.typelist.DocumentType;
import com.guidewire.cc.external.typelist.EmailProcessMethod;
import com.guidewire.cc.external.typelist.ExposureType;
import com.guidewire.cc.external.typelist.LOBCode;
import com.guidewire.cc.plugin.document.IDocumentContentSource;
import com.guidewire.logging.LoggerCategory;
import com.guidewire.logging.LoggerFactory;
import com.guidewire.pl.plugin.util.SequenceUtil;
import com.guidewire.pl.plugin.util.TypecodeMapperUtil;

import gw.document.DocumentContentsInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.axis.utils.XMLUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.log4j.Level;

public class DocumentContentSource implements IDocumentContentSource {

	/**
	 * Built once when the class loads; keys are compared as exact strings. addDocument uses it to
	 * reject unknown types, writeDocumentAndMetadata takes the file extension from it, and
	 * buildEmail passes it on to SendMailAttachment.
	 */
	private static Map<String, String> map = getExtensionMap();
	/**
	 * Both are set by the constructor; docProperties supplies the folder keys below and the URL
	 * used by getDocumentContentsInfo.
	 */
	private LoggerCategory logger = null;
	private Properties docProperties = null;
	private static final String PROPERTY_FILE_NAME = "default.properties";
	private static final String DB_PROPERTY_FILE_NAME = "DatabaseNames.properties";

	/** Independent Adjuster Request  Constants */
	protected String INDEPENDENT_ADJUSTER_XSL = "IndependentAdjusterPDF.xsl";
	
	/**Central Print variables*/
	private static long MIN_VALUE = 100;
	/**
	 * MIN_VALUE and SEQ_KEY are the two arguments SeqNumberGenerator hands to SequenceUtil.next.
	 */
	private static String SEQ_KEY = "CentralPrintSequence";
	/**
	 * These three are property keys, not paths: writeDocumentAndMetadata uses the central print or
	 * email key to find its parent folder, and buildEmail uses the ECF key.
	 */
	private static String CP_TEMP_FOLDER = "doc.cp.folder";
	private static String EMAIL_TEMP_FOLDER = "doc.email.folder";
	private static String ECF_TEMP_FOLDER = "doc.ecf.folder";

	/** DB **/
	private ICentralPrintDAO centralprintDAO = null;

	/**
	 * Several MIME aliases share an extension, e.g. application/rtf, application/x-rtf and
	 * text/richtext all give ".rtf". A type with extra parameters appended does not match any key.
	 */
	public static Map<String, String> getExtensionMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("application/msword", ".doc");
		map.put("application/pdf", ".pdf");
		map.put("application/vnd.ms-excel", ".xls");
		map.put("application/xml", ".xml");
		map.put("text/plain", ".txt");
		map.put("text/html", ".html");

		// Alternate spellings of the same formats, so that either label gets the same extension.
		map.put("application/x-rtf", ".rtf");
		map.put("application/rtf", ".rtf");
		map.put("application/excel", ".xls");
		map.put("text/richtext", ".rtf");
		map.put("image/tiff", ".tif"); 
		map.put("image/x-tiff", ".tif");

		return map;
	};

	/**
	 * Logging is configured only if no one has done it yet. Failing to read the logging or
	 * document properties aborts construction with a RuntimeException. Failing to build the DAO is
	 * only logged and leaves centralprintDAO null; the later addCentralPrintRecord call then fails
	 * into its catch block, which sends the error email.
	 */
	public DocumentContentSource() {
		if (!LoggerFactory.isConfigured()) {
			String loggingPropsFile = "logging.properties";
			Properties loggingProps = new Properties();
			try (InputStream loggingIn = this.getClass().getResourceAsStream(
						loggingPropsFile)) {
				loggingProps.load(loggingIn);
			} catch (IOException io) {
				throw new RuntimeException(
						"DocumentContentSource threw an exception loading logging properties");
			}
			LoggerFactory.configure(loggingProps);
		}
		logger = new LoggerCategory(LoggerCategory.PLUGIN,
				"IDocumentContentSource");
		// Forces DEBUG on this category, so every debug line below is emitted whatever the shared
		// logging file says.
		logger.setLevel(Level.DEBUG);

		try {
			// Retrieve the Properties that governs which environment this should connect to
			docProperties = Environment.getInstance().createPropertiesForClass(DocumentContentSource.class,
					PROPERTY_FILE_NAME);
			logger.debug("Successfully loaded document properties.");
		} catch (Exception e) {
			throw new RuntimeException("Exception trying to load " + PROPERTY_FILE_NAME, e);
		}

		// Implement connection properties for ClaimCenter
		try {
			// The DAO reads its connection settings from the same default.properties used for
			// folders and URLs.
			DAOFactory factory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);
			factory.loadProperties(docProperties);
			centralprintDAO = factory.createCentralPrintDAO();
		} catch (Exception e) {
			logger.error("Exception trying to create CentralPrintDAO - " + e.getMessage());
		}

		logger.debug("Read the property file");
	}

	/**
	 * Holds one sequence value fetched on its own thread. The field is plain, so callers must
	 * start and then join before reading it. Join makes the value written in run visible; read too
	 * early, it is still 0.
	 */
	private class SeqNumberGenerator extends Thread {
		private long nextSeqNumber = 0;

		public void run() {
			SequenceUtil sequtil = SequenceUtil.getSequenceUtil();
			nextSeqNumber = sequtil.next(MIN_VALUE, SEQ_KEY);
		}

		public long getNextSeqNumber() {
			return nextSeqNumber;
		}
	}

	/**This method will generate the metadata for central print xml
	* 
	* @param docMetaData
	* @param nextseqnumber
	* @return
	* @throws Exception
	*/
	public String generateCentralPrintMetadata(Document docMetaData,
			long nextseqnumber) throws Exception {

		// The name is the document name, a dash and the sequence number, e.g. "Claim Letter" and
		// 1234 give "Claim Letter-1234". Unlike the name writeDocumentAndMetadata builds, it has
		// no extension.
		String fileName = docMetaData.getName() + "-"
				+ String.valueOf(nextseqnumber);
		return generateCentralPrintMetadata(docMetaData, nextseqnumber,
				fileName);

	}

	/**This method will generate the metadata for central print xml
	* 
	* @param docMetaData
	* @param nextseqnumber
	* @param fileName
	* @return
	* @throws Exception
	*/
	public static String generateCentralPrintMetadata(Document docMetaData,
			long nextseqnumber, String fileName) throws Exception {
		
		// Defaults to escaped text rather than CDATA sections.
		return generateCentralPrintMetadata(docMetaData,
				nextseqnumber, fileName, false);
				
	}
	
	/**This method will generate the metadata for central print xml
	* 
	* @param docMetaData
	 * @param useCDATA 
	* @param nextseqnumber
	* @param fileName
	* @return
	* @throws Exception
	*/
	public static String generateCentralPrintMetadata(Document docMetaData,
			long nextseqnumber, String fileName, boolean useCDATA) throws Exception {
		
		// Emits one Claims_Transaction for the Mail To contact, if there is one, and one more for
		// each CC user. Every transaction repeats the same file name, claim number, line of
		// business and ID. With neither recipient the result is just the XML header and an empty
		// Claims_Root.
		StringBuilder metadata = new StringBuilder(100);

		// Define constants
		final String XML_HEADER = "<?xml version=\"1.0\"?>";
		final String CLAIMS_ROOT_BEGIN = "<Claims_Root>";
		final String CLAIMS_ROOT_END = "</Claims_Root>";
		final String CLAIMS_TRANSACTION_BEGIN = "<Claims_Transaction>";
		final String CLAIMS_TRANSACTION_END = "</Claims_Transaction>";
		// Templates are filled by MessageFormat.format, which replaces {0}; the patterns hold no
		// apostrophes, which MessageFormat would treat as quoting.
		final String CLAIMS_ID = "<ID>{0}</ID>";
		// In CDATA mode the value goes in unchanged inside a CDATA section; otherwise xmlText
		// escapes it, so "A & B" becomes "A &amp; B".
		final String CLAIMS_FILENAME = useCDATA ? "<Claim_File_Name><![CDATA[{0}]]></Claim_File_Name>" : "<Claim_File_Name>{0}</Claim_File_Name>";
		final String CLAIMS_METADATA_INDEX = "<Claim_Metadata_Index>{0}</Claim_Metadata_Index>";
		final String MAILING_ADDRESS_NAME = useCDATA ? "<Mailing_Address_Name><![CDATA[{0}]]></Mailing_Address_Name>" : "<Mailing_Address_Name>{0}</Mailing_Address_Name>";
		final String MAILING_ADDR_LINES_BEGIN = "<Mailing_Address_Lines>";
		final String MAILING_ADDR_LINES_END = "</Mailing_Address_Lines>";
		final String MAILING_ADDR_LINE = useCDATA ? "<Mailing_Address_Line><![CDATA[{0}]]></Mailing_Address_Line>" : "<Mailing_Address_Line>{0}</Mailing_Address_Line>";
		final String CLAIM_INSERT_IND = "<Claim_Insert_Ind>{0}</Claim_Insert_Ind>";
		final String CLAIM_LINE_OF_BUSINESS = useCDATA ? "<Claim_Line_Of_Business><![CDATA[{0}]]></Claim_Line_Of_Business>" : "<Claim_Line_Of_Business>{0}</Claim_Line_Of_Business>";
		final String EMAIL_FLAG = "<Email_Only_Flag>{0}</Email_Only_Flag>";
		final String EMAIL_ADDRESS = useCDATA ? "<Email_Address><![CDATA[{0}]]></Email_Address>" : "<Email_Address>{0}</Email_Address>";
		final String EMAIL_SUBJECT = useCDATA ? "<Email_Subject><![CDATA[{0}]]></Email_Subject>" : "<Email_Subject>{0}</Email_Subject>";

		// Create XML header
		metadata.append(XML_HEADER);
		metadata.append(CLAIMS_ROOT_BEGIN);

		// Get Mailto field
		Contact mailToUsers = docMetaData.getMailToExt();
		ex_CCUser[] mailToCCUsers = docMetaData.getEx_CCUsers();

		if (mailToUsers != null) {
			// create object array for string insertion
			Object[] fn = { xmlText(fileName, useCDATA) };
			Object[] mdi = { docMetaData.getClaim().getClaimNumber() };
			Object[] man = { xmlText(mailToUsers.getDisplayName(), useCDATA) };

			// Translate boolean into False/True
			String sase = "False";
			
			// isSASEExt is a Boolean that may be null; null counts the same as false, giving
			// "False".
			if (docMetaData != null 
				&& docMetaData.isSASEExt() != null && docMetaData.isSASEExt() ) {
					
				sase = "True";
			}
			
			Object[] saseo = { sase };
			Object[] bu = { xmlText(docMetaData.getClaim().getNCWOnlyBusinessUnitExt().getName(), useCDATA) };

			// create XML transaction
			metadata.append(CLAIMS_TRANSACTION_BEGIN);

			String emailAddr = docMetaData.getDeliveryEmailAddrExt();
			// This is the same test writeDocumentAndMetadata uses to pick the email folder, so
			// email tags appear exactly when the file goes to the email folder.
			if (docMetaData.isEmailExt() && emailAddr != null && !emailAddr.isEmpty()) {

				// Set email indicator
				String email = "True";

				// Set email subject
				String env = System.getProperty("gw.cc.env");
				String emailSubject = "";

				// Only when gw.cc.env is exactly "prod" is the subject left bare. Any other value,
				// including an unset property, is put in front followed by a colon.
				if (!"prod".equals(env))
					emailSubject = env + ": Acknowledgement Letter for " + docMetaData.getClaim().getInsured() + "; Claim " + docMetaData.getClaim().toString();
				else
					emailSubject = "Acknowledgement Letter for " + docMetaData.getClaim().getInsured() + "; Claim " + docMetaData.getClaim().toString();

				// Add email tags
				metadata.append(MessageFormat.format(EMAIL_FLAG, email));
				metadata.append(MessageFormat.format(EMAIL_ADDRESS, xmlText(emailAddr, useCDATA)));
				metadata.append(MessageFormat.format(EMAIL_SUBJECT, xmlText(emailSubject, useCDATA)));
			}

			// The elements follow a fixed order: insert flag, line of business, file name, claim
			// number, addressee name, address lines, then ID last.
			metadata.append(MessageFormat.format(CLAIM_INSERT_IND, saseo));
			metadata.append(MessageFormat.format(CLAIM_LINE_OF_BUSINESS, bu));
			metadata.append(MessageFormat.format(CLAIMS_FILENAME, fn));
			metadata.append(MessageFormat.format(CLAIMS_METADATA_INDEX, mdi));
			metadata.append(MessageFormat.format(MAILING_ADDRESS_NAME, man));
			metadata.append(MAILING_ADDR_LINES_BEGIN);

			// If the contact has no addresses, the Mailing_Address_Lines element is still written
			// but left empty.
			Address primaryAddress = findPrimaryAddress(mailToUsers);

			if (primaryAddress != null) {
				Object[] mal1 = { xmlText(primaryAddress.getAddressLine1(), useCDATA) };
				metadata.append(MessageFormat.format(MAILING_ADDR_LINE, mal1));

				if (primaryAddress.getAddressLine2() != null
						&& !primaryAddress.getAddressLine2().isEmpty()) {
					Object[] mal2 = { xmlText(primaryAddress.getAddressLine2(), useCDATA) };
					metadata.append(MessageFormat.format(MAILING_ADDR_LINE,
							mal2));
				}
				if (primaryAddress.getAddressLine3() != null
						&& !primaryAddress.getAddressLine3().isEmpty()) {
					Object[] mal3 = { xmlText(primaryAddress.getAddressLine3(), useCDATA) };
					metadata.append(MessageFormat.format(MAILING_ADDR_LINE,
							mal3));
				}

				Object[] csz = { xmlText(primaryAddress.getCityStateZip(), useCDATA) };
				metadata.append(MessageFormat.format(MAILING_ADDR_LINE, csz));
			}
			metadata.append(MAILING_ADDR_LINES_END);

			// String.valueOf keeps the number as plain digits; a raw long passed to MessageFormat
			// would get locale grouping, e.g. 12345 as "12,345".
			Object[] id = { String.valueOf(nextseqnumber) };
			metadata.append(MessageFormat.format(CLAIMS_ID, id));

			metadata.append(CLAIMS_TRANSACTION_END);
		} // End of if (mailToUsers != null)

		// Each CC user gets its own transaction, addressed to the user's contact and carrying the
		// same sequence ID as the Mail To transaction.
		if (mailToCCUsers != null && mailToCCUsers.length > 0) {
			// Loop through CC users
			for (ex_CCUser ccUser : mailToCCUsers) {

				// create object array for string insertion
				Object[] fn = { xmlText(fileName, useCDATA) };
				Object[] mdi = { docMetaData.getClaim().getClaimNumber() };
				Object[] man = { xmlText(ccUser.getContact().getDisplayName(), useCDATA) };

				metadata.append(CLAIMS_TRANSACTION_BEGIN);

				// CC users never get a self-addressed stamped envelope
				String sase = "False";
				Object[] saseo = { sase };
				Object[] bu = { xmlText(docMetaData.getClaim()
						.getNCWOnlyBusinessUnitExt().getName(), useCDATA) };

				metadata.append(MessageFormat.format(CLAIM_INSERT_IND, saseo));
				metadata.append(MessageFormat.format(CLAIM_LINE_OF_BUSINESS, bu));
				metadata.append(MessageFormat.format(CLAIMS_FILENAME, fn));
				metadata.append(MessageFormat.format(CLAIMS_METADATA_INDEX, mdi));
				metadata.append(MessageFormat.format(MAILING_ADDRESS_NAME, man));
				metadata.append(MAILING_ADDR_LINES_BEGIN);

				// Uses the same ranking as for the Mail To contact.
				Address primaryAddress = findPrimaryAddress(ccUser.getContact());

				if (primaryAddress != null) {
					Object[] mal1 = { xmlText(primaryAddress.getAddressLine1(), useCDATA) };
					metadata.append(MessageFormat.format(MAILING_ADDR_LINE, mal1));

					if (primaryAddress.getAddressLine2() != null
							&& !primaryAddress.getAddressLine2().isEmpty()) {
						Object[] mal2 = { xmlText(primaryAddress.getAddressLine2(), useCDATA) };
						metadata.append(MessageFormat.format(MAILING_ADDR_LINE,
								mal2));
					}
					if (primaryAddress.getAddressLine3() != null
							&& !primaryAddress.getAddressLine3().isEmpty()) {
						Object[] mal3 = { xmlText(primaryAddress.getAddressLine3(), useCDATA) };
						metadata.append(MessageFormat.format(MAILING_ADDR_LINE,
								mal3));
					}

					Object[] csz = { xmlText(primaryAddress.getCityStateZip(), useCDATA) };
					metadata.append(MessageFormat.format(MAILING_ADDR_LINE, csz));
				}
				metadata.append(MAILING_ADDR_LINES_END);

				Object[] id = { String.valueOf(nextseqnumber) };
				metadata.append(MessageFormat.format(CLAIMS_ID, id));

				metadata.append(CLAIMS_TRANSACTION_END);
			}
		}

		// Append end of XML
		metadata.append(CLAIMS_ROOT_END);

		return metadata.toString();
	}

	/** Without CDATA sections, a value is escaped so that characters such as & keep the XML well formed. */
	private static String xmlText(String value, boolean useCDATA) {
		return useCDATA ? value : StringEscapeUtils.escapeXml(value);
	}

	/**
	 * Ranks each address: MAILING 5, BUSINESS 4, HOME 3, TAX 2, anything else 1. Only a strictly
	 * higher rank replaces the pick, so ties keep the earliest. For [HOME, BUSINESS, BUSINESS,
	 * MAILING] the pick moves 0 → 1, skips 2 and ends at 3. A contact with no addresses gives
	 * null.
	 */
	private static Address findPrimaryAddress(Contact mailToUsers) {

		int highest = 0;
		int location = -1;
		int priority = 0;

		// The loop stops as soon as a MAILING address is seen, since nothing can outrank it.
		for (int i = 0; i < mailToUsers.getAllAddresses().length; i++) {

			AddressType addyType = mailToUsers.getAllAddresses()[i]
					.getAddressType();

			if (addyType.equals(AddressType.MAILING))
				priority = 5;
			else if (addyType.equals(AddressType.BUSINESS))
				priority = 4;
			else if (addyType.equals(AddressType.HOME))
				priority = 3;
			else if (addyType.equals(AddressType.TAX))
				priority = 2;
			else
				priority = 1;

			// if address priority is higher, replace the location
			if (priority > highest) {

				highest = priority;
				location = i;
			}

			// If the highest address priority has been found, exit the loop
			if (highest == 5)
				break;
		}

		return location == -1 ? null : mailToUsers.getAllAddresses()[location];
	}

	/**
	 * Both paths are canonicalized, and the file's parent must be exactly the folder. A name such
	 * as "../x.pdf", or one that resolves into a subfolder, throws IOException instead of writing
	 * elsewhere.
	 */
	private static File resolveInFolder(String folderPath, String fileName) throws IOException {
		File folder = new File(folderPath).getCanonicalFile();
		File file = new File(folder, fileName).getCanonicalFile();
		if (!folder.equals(file.getParentFile())) {
			throw new IOException("Invalid document file name: " + fileName);
		}
		return file;
	}

	/**
	 * Writes the document bytes twice: into a folder named for today's date and into a "ready"
	 * folder under the same parent. It then stores the metadata XML in the database under the
	 * sequence number. File and database failures are reported by email rather than thrown, so the
	 * row number is set on the document in every case; only exceptions from the error email itself
	 * or from closing the streams escape.
	 */
	public void writeDocumentAndMetadata(byte[] document, String metadata,
			Document docMetaData, long nextseqnumber) throws Exception {
		// A null array is only logged here; the write call below then fails, and that failure
		// takes the error email path.
		if (document == null) {
			logger.warn("----- document InputStream is null -----");
		}

		String parentFolder = "";

		if (docMetaData.isEmailExt() && docMetaData.getDeliveryEmailAddrExt() != null && !docMetaData.getDeliveryEmailAddrExt().isEmpty()) {
			parentFolder = docProperties.getProperty(EMAIL_TEMP_FOLDER);
		} else {
			parentFolder = docProperties.getProperty(CP_TEMP_FOLDER);
		}
		
		logger.info("Inside write Document and metadata ................. 1");
		// The pattern gives month-day-year folder names, so each day's output lands in its own
		// subfolder.
		SimpleDateFormat sf = new SimpleDateFormat("MM-dd-yyyy");
		String childFolder = sf.format(Calendar.getInstance().getTime());
	
		logger.info("Inside write Document and metadata ................. 2");
		String currFolderPath = parentFolder + File.separatorChar
				+ childFolder;
		String currReadyFolderPath = parentFolder + File.separatorChar
				+ "ready";

		logger.info("Inside write Document and metadata ................. 3");
		// Folder creation is serialized on this instance only; a directory that already exists is
		// simply reused.
		synchronized (this) {
			File cpFolder = new File(currFolderPath);
			if (!cpFolder.exists()) {
				cpFolder.mkdirs();
			}
		
			File cpReadyFolder = new File(currReadyFolderPath);
			if (!cpReadyFolder.exists()) {
				cpReadyFolder.mkdirs();
			}
		}
		
		logger.info("Inside write Document and metadata ................. 3");
		// The name is name-sequence plus extension, e.g. "Claim Letter-1234.pdf". When called from
		// addDocument the MIME type is always a known key, because addDocument returns early
		// otherwise and only ever switches the type to application/pdf.
		String docFileName = docMetaData.getName() + "-" + String.valueOf(nextseqnumber)
				+ map.get(docMetaData.getMimeType());

		logger.info("Inside write Document and metadata ................. 4");
		BufferedOutputStream cpFile = null;
		BufferedOutputStream cpFile_Ready = null;
		
		try {
			// Set up temp files
			cpFile = new BufferedOutputStream(new FileOutputStream(resolveInFolder(currFolderPath, docFileName)));
			cpFile_Ready = new BufferedOutputStream(new FileOutputStream(resolveInFolder(currReadyFolderPath, docFileName)));

			logger.info("Inside write Document and metadata ................. 5");
			cpFile.write(document);
			cpFile_Ready.write(document);

			logger.info("Inside write Document and metadata ................. 6");
		} catch (Exception e) {
			// Write failures are turned into an error email so the database record below is still
			// attempted.
			sendCentralPrintErrorEmail("Exception occured while storing file for Central Print",
					"This document might have failed to save at /app/centralprint on the server.", ExceptionUtils.getStackTrace(e),
					docMetaData);
		}

		finally {
			// Closing happens in finally even after a failed write; an exception from flush or
			// close here does propagate.
			if (cpFile != null) {
				cpFile.flush();
				cpFile.close();
				logger.info("----- Central Print file closed -----");
			}
			
			if (cpFile_Ready != null) {
				cpFile_Ready.flush();
				cpFile_Ready.close();
				logger.info("----- Central Print Ready file closed -----");
			}
		}

		logger.info("Inside write Document and metadata ................. 8");
		// The record ties the sequence number to the generated metadata XML.
		CentralPrintDTO cprecord = new CentralPrintDTO();
		cprecord.setDocID(nextseqnumber);
		logger.info("Inside write Document and metadata ................. 9");
		cprecord.setXmlDocument(metadata);
		
		try {
			this.centralprintDAO.addCentralPrintRecord(cprecord);
		} catch (Exception e) {
			sendCentralPrintErrorEmail("Exception occured while storing the CentralPrintDTO",
					"The CentralPrintDTO associated with this document failed to store in the Content Publishing database",
					ExceptionUtils.getStackTrace(e), docMetaData);
		}

		logger.info("Inside write Document and metadata ................. 10");
		// The number is stored on the document as text whatever happened in the catch blocks
		// above.
		docMetaData.setEx_CentralPrintRowNumInDb(String.valueOf(nextseqnumber));
		logger.debug("NewRowNumber = " + nextseqnumber);
	}

	@Override
	public boolean addDocument(InputStream document, Document docMetaData) {
		logger.debug("running adddocument");
		try {
			// The whole stream is buffered in memory; the stream is not closed here.
			byte[] docStream = getBytes(document);
			logger.debug("docStream size: " + docStream.length);

			// The ID is "ID-" plus the current epoch milliseconds. It names the .send and .meta
			// files and becomes both the DocUID and the ECF ID.
			String docID = "ID" + "-"
					+ Calendar.getInstance().getTimeInMillis();

			logger.debug("MimeType = " + docMetaData.getMimeType());
			String value = map.get(docMetaData.getMimeType());
			if (value == null) {
				return false;
			}

			String name = docMetaData.getName();
			// indexOf returning 0 means the name starts with this phrase.
			if (0 == name.indexOf("Independent Adjuster Request")) {
				// The MIME type is switched before conversion, so the email, the file extension
				// and the central print name all treat the result as a PDF.
				docMetaData.setMimeType("application/pdf");
				InputStream pdfDocument = getPDF(docStream);
				docStream = getBytes(pdfDocument);
				buildEmail(docStream, docMetaData, docID);
				logger.debug("PDF Emailed ");
			} else {
				buildEmail(docStream, docMetaData, docID);
			}

			logger.debug("Document Emailed ");

			// These updates run only after buildEmail returns normally; if it throws a checked
			// exception the document keeps its old DocUID.
			docMetaData.setDateModified(Calendar.getInstance().getTime());

			logger.debug("DocUID = " + docID);
			docMetaData.setDocUID(docID);
			docMetaData.setECFIDExt(docID);

			// Only deal with generating files and metadata if flag is set
			if (docMetaData.isEx_CentralPrint() != null
					&& docMetaData.isEx_CentralPrint()) {
				try {
					logger.debug("Creating sequence number");
					// The thread is started and immediately joined, so this call still waits for
					// the number before it builds the metadata.
					SeqNumberGenerator seqNumberThread = new SeqNumberGenerator();

					logger.debug("Starting seq. number thread");
					seqNumberThread.start();

					logger.debug("Joing seq. number thread");
					seqNumberThread.join();

					logger.debug("Obtaining sequence number");
					long nextseqnumber = seqNumberThread.getNextSeqNumber();

					logger.debug("Generating central print metadata");
					String metadata = generateCentralPrintMetadata(docMetaData,
							nextseqnumber);

					logger.debug(".........................");
					logger.debug(metadata);
					logger.debug(".........................");

					logger.debug("writing document metadata");
					writeDocumentAndMetadata(docStream, metadata,
							docMetaData, nextseqnumber);
				} catch (Exception e) {
					// Wrapping as RuntimeException lets the outer catch rethrow it to the caller
					// instead of just logging it.
					logger.error("Exception storing file for Central Print:", e);
					throw new RuntimeException(e);
				}
			}

		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			logger.error("Exception: addDocument", e);
		}
		return false;
	}

	/**
	 * The stylesheet is a classpath resource looked up next to this class.
	 */
	private StreamSource getXSL() throws FileNotFoundException {
		return new StreamSource(this.getClass().getResourceAsStream(
				INDEPENDENT_ADJUSTER_XSL));
	}

	/**
	 * Treats the bytes as XML and runs the Independent Adjuster stylesheet over them to produce
	 * XSL-FO. The FO is streamed as SAX events straight into FOP, which renders a PDF into memory.
	 * A new FopFactory and Transformer are created on every call.
	 */
	public InputStream getPDF(byte[] docStream) throws Exception {
		logger.debug("FOP HTML string to PDF");
		logger.debug("Transforming...");

		FopFactory fopFactory = FopFactory.newInstance();

		FOUserAgent foUserAgent = fopFactory.newFOUserAgent();

		// Step 3: Construct fop with desired output format
		InputStream myIS = new ByteArrayInputStream(docStream);
		// 15192 is only the initial capacity; the buffer grows for larger PDFs.
		ByteArrayOutputStream out = new ByteArrayOutputStream(15192);
		Fop fop = fopFactory.newFop("application/pdf", foUserAgent, out);

		// Step 4: Setup JAXP with the Independent Adjuster stylesheet
		TransformerFactory factory = TransformerFactory.newInstance();
		Transformer transformer = factory.newTransformer(getXSL());
		// Passed to the stylesheet as its versionParam parameter.
		transformer.setParameter("versionParam", "2.0");

		// Step 5: Setup input and output for XSLT transformation
		Source src = new StreamSource(myIS);

		// Resulting SAX events (the generated FO) must be piped through to FOP
		Result res = new SAXResult(fop.getDefaultHandler());

		transformer.transform(src, res);

		logger.debug("PDF created successfully");
		// Closing a ByteArrayOutputStream has no effect; toByteArray still returns the full PDF.
		out.close();

		return new ByteArrayInputStream(out.toByteArray());
	}

	/**
	 * Writes the content to <docID>.send and an index file to <docID>.meta in the ECF folder, then
	 * mails both. ISO documents are first rendered from XML through the stylesheet they reference.
	 * The .orig temp file is deleted in finally; the .send and .meta files are left in place. Only
	 * IOException is logged here before it is rethrown.
	 */
	public void buildEmail(byte[] document, Document docMetaData, String docID)
			throws Exception {
		logger.debug("docMetaData.getClaim = " + docMetaData.getClaim());
		logger.debug("docMetaData.getName() = " + docMetaData.getName());
		logger.debug("docMetaData.getExposure = " + docMetaData.getExposure());
		logger.debug("docMetaData.getEx_SubType = "
				+ docMetaData.getEx_SubType());
		logger.debug("docMetaData.getEx_Type = " + docMetaData.getEx_Type());

		// We need to escape the description in the event that there
		// are apostrophes and other encoded characters in the text
		String description = StringEscapeUtils.escapeXml(docMetaData
				.getDescription());

		logger.debug("docMetaData.getDescription() = "
				+ docMetaData.getDescription());

		// Let us get the name and escape it correctly.
		// This because we may have documents will apostrophes in
		// the title. If we do not escape this, the file will not send
		String docName = UpdDocName.updDocName(StringEscapeUtils.escapeXml(docMetaData.getName()));

		String docMimeType = docMetaData.getMimeType();

		File dir = new File(docProperties.getProperty(ECF_TEMP_FOLDER));
		if (!dir.exists()) {
			dir.mkdirs();
		}
		
		// Both file names come from docID, so reusing an ID overwrites the earlier pair.
		File docFile = new File(dir, docID + ".send");
		File metaFile = new File(dir, docID + ".meta");
		File xslTempFile = null;

		logger.debug("metaFile = " + metaFile + "; docFile = " + docFile);
		try {
			BufferedOutputStream docOut = null;
			try {
				// Set up temp files
				docOut = new BufferedOutputStream(new FileOutputStream(docFile));

				logger.debug("Document name: <" + docName + ">");
				// ISO documents go through an XSL transform; any other type is copied byte for
				// byte.
				if (DocumentType.ISO.equals(docMetaData.getType())) {
					logger.debug("Transforming file from XML to HTML");

					xslTempFile = new File(dir, docID + ".orig");

					// Write the document bytes to a temp file and do the transform
					writeTempXSL(document, xslTempFile);
					logger.debug("xslTempFile = " + xslTempFile);

					// XSL transform
					transformXSL(xslTempFile, docOut);

					logger.debug("Document name is " + docMetaData.getName());
					Exposure exposure = docMetaData.getExposure();
					if (exposure != null) {
						logger.debug("Feature is " + exposure);
						logger.debug("Feature type is " + exposure.getExposureType());
					}

					logger.debug("Transform complete!");
				} else {
					docOut.write(document);
				}
				docOut.flush();
			} finally {
				// Errors on close are ignored; the explicit flush above has already pushed the
				// buffered bytes out on the normal path.
				if (docOut != null)
					try {
						docOut.close();
					} catch (IOException e) {
						// Do nothing.
					}
			}
			logger.debug("Entering creation of metadata");

			// Create a metadata file
			writeMetaData(docMetaData, docID, description, metaFile);

			logger.debug("Creating sendMailAttachment");
			// Send emails with attachment
			SendMailAttachment sMA = new SendMailAttachment(docProperties, "");

			logger.debug("SMA Sending document");
			sMA.send(docFile, metaFile, docName, docMimeType, map, true);

			// Create second email to route to DMS if applicable
			if ((docName.startsWith("CashReceivedTicket") || docName.startsWith("BulkCashReceivedTicket")) && docMetaData.isDMSOnlyExt()) {
				SendMailAttachment sMA2 = new SendMailAttachment(docProperties, ".SA");
				sMA2.send(docFile, metaFile, docName, docMimeType, map, false);
			}

		} catch (IOException e) {
			logger.error("Unable to write doc attachment for claim " + e.getMessage());
			throw e;
		} finally {
			if (xslTempFile != null) {
				xslTempFile.delete();
			}
		}
	}

	/**
	 * The temp file is read twice, through two separate streams, since a stream can be consumed
	 * only once. The first read finds the stylesheet named by the document's own xml-stylesheet
	 * instruction through getAssociatedStylesheet; the second feeds the document itself through
	 * that stylesheet into docOut.
	 */
	private void transformXSL(File xslTempFile, BufferedOutputStream docOut) throws TransformerFactoryConfigurationError,
			FileNotFoundException, TransformerConfigurationException, TransformerException {
		
		// Use a Transformer for output
		logger.debug("Creating a TransfomerFactory");
		TransformerFactory tFactory = TransformerFactory.newInstance();
		logger.debug("tFactory is " + tFactory);

		logger.debug("Getting the associated stylesheet");
		// Opened before the try, so if opening fails there is nothing to close.
		FileInputStream stylesheetIn = new FileInputStream(xslTempFile);
		FileInputStream documentIn = null;
		try {
			StreamSource stylesheetSource = new StreamSource(stylesheetIn);
			
			logger.debug("Stylesheet it " + stylesheetSource);

			logger.debug("Creating a Transformer");
			Transformer transformer = tFactory.newTransformer(tFactory.getAssociatedStylesheet(stylesheetSource, null, null, null));
			logger.debug("Transformer is " + transformer);

			logger.debug("Beginning transform");
			documentIn = new FileInputStream(xslTempFile);
			StreamSource documentSource = new StreamSource(documentIn);
			transformer.transform(documentSource, new StreamResult(docOut));
		} finally {
			closeQuietly(stylesheetIn);
			closeQuietly(documentIn);
		}
	}

	private static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				// Do nothing.
			}
		}
	}

	/**
	 * Gives transformXSL a file it can open twice; buildEmail deletes it in its finally block.
	 */
	private void writeTempXSL(byte[] document, File xslTempFile)
			throws FileNotFoundException, IOException {
		FileOutputStream tempFW = null;
		try {
			tempFW = new FileOutputStream(xslTempFile);
			tempFW.write(document);
		} finally {
			if (tempFW != null)
				try {
					tempFW.close();
				} catch (IOException e) {
					// Do nothing.
				}
		}
	}

	/**
	 * The exposure wins whenever one is given, even if its claimant is null; only without an
	 * exposure does it fall back to the document's claimant, then the claim's, then null.
	 */
	public static Contact getClaimant(Claim claim, Exposure exposure,
			Document document) {
		if (exposure != null) {
			return exposure.getClaimant();
		}

		if (document.getClaimant() != null) {
			return document.getClaimant();
		}

		if (claim.getClaimant() != null) {
			return claim.getClaimant();
		}

		return null;
	}

	/**
	 * Returns "" when there is no exposure; otherwise returns the alias for the exposure type code
	 * in the "ECF" namespace, which writeMetaData checks for null.
	 */
	public static String getExposureTypeLit(Document docMetaData) {
		Exposure exposure = docMetaData.getExposure();
		if (exposure == null) {
			return "";
		}

		ExposureType exposureType = exposure.getExposureType();
		return TypecodeMapperUtil.getTypecodeMapperUtil()
				.getAliasByInternalCode(
						exposureType.getTypeListName(),
						"ECF", exposureType.getCode());
	}

	/**
	 * Writes a UTF-8 Request/Properties/IndexValues document, one Index element per field. Only
	 * some values are escaped here: insured and claimant names after truncation, while the
	 * description arrives already escaped and claim office strings carry their own entities.
	 * PrintWriter records write errors instead of throwing them, so the declared exceptions can
	 * come only from opening the file.
	 */
	private void writeMetaData(Document docMetaData, String docID,
			String description, File metaFile) throws UnsupportedEncodingException,
			FileNotFoundException {
	
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Claim claim = docMetaData.getClaim();

		Contact claimant = getClaimant(claim,
				docMetaData.getExposure(), docMetaData);
		String claimantName = getClaimantName(claimant);
		String claimOffice = getClaimOffice(claim.getLOBCode());
		
		// Create the meta data file
		PrintWriter metaOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(metaFile), "UTF8"));
		try {
		
		logger.debug("Finished opening outputstream");
		metaOut.write("<?xml version=\"1.0\" ?>");
		metaOut.println();
		metaOut.write("<Request>");
		metaOut.println();
	
		metaOut.write("  <Properties>");
		metaOut.println();
	
		// Forwarded documents are routed to the assigned user's login; every other process method
		// writes empty routing elements.
		if (docMetaData.getProcessMethod().equals(EmailProcessMethod.FORWARD_TO_ADJUSTER)) {
			String userID = claim.getAssignedUser().getCredential().getUserName();
			logger.debug("<LOGIN> " + userID);
			metaOut.write("     <Login>" + userID + "</Login>");
			metaOut.println();
			metaOut.write("     <RouteBox>" + userID + "</RouteBox>");
			metaOut.println();
			metaOut.write("     <RouteNote>Imported from ClaimCenter</RouteNote>");
			metaOut.println();
		} else {
			metaOut.write("     <Login></Login>");
			metaOut.println();
			metaOut.write("     <RouteBox></RouteBox>");
			metaOut.println();
			metaOut.write("     <RouteNote></RouteNote>");
			metaOut.println();
		}
	
		metaOut.write("     <IndexValues>");
		metaOut.println();
		metaOut.write("     <Index Name=\"DATETIMERECEIVED\" Value=\"\" Type=\"String\" />");
		metaOut.println();
		metaOut.write("     <Index Name=\"SOURCE\" Value=\"CLMCNTR\" Type=\"String\" />");
		metaOut.println();
		metaOut.write("     <Index Name=\"ORIGINALKEPTIND\" Value=\"No\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Adding claimnumber to metadata");
		metaOut.write("     <Index Name=\"CLAIMNUMBER\" Value=\""
				+ claim.getClaimNumber() + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Adding batchnumber");
		// Looked up from a properties file on every call; an unmapped environment gives an empty
		// value.
		metaOut.write("     <Index Name=\"BATCHNUMBER\" Value=\""
				+ getDatabaseNameForEnvironment() + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Adding ex_type");
		metaOut.write("     <Index Name=\"DOCUMENTTYPE\" Value=\""
				+ docMetaData.getEx_Type() + "\" Type=\"String\" />");
		metaOut.println();
		
		String insuredName = "";
		logger.debug("Encoding insured name");
		
		// Truncation happens before encoding, so the value can grow: a 70-character name is cut to
		// 60, and any & within those 60 becomes &amp;.
		if (claim.getInsured() != null
				&& claim.getInsured().toString().length() > 60)
			insuredName = XMLUtils.xmlEncodeString(claim.getInsured()
					.toString().substring(0, 60));
		else if (claim.getInsured() != null)
			insuredName = XMLUtils.xmlEncodeString(claim.getInsured()
					.toString());
		
		metaOut.write("     <Index Name=\"INSUREDNAME\" Value=\""
				+ insuredName + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Adding subtype");
		metaOut.write("     <Index Name=\"DOCUMENTSUBTYPE\" Value=\""
				+ docMetaData.getEx_SubType() + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Encoding claimantname");
		// Same approach with a 50-character limit.
		if (claimantName != null && claimantName.length() > 50)
			claimantName = XMLUtils.xmlEncodeString(claimantName.substring(0,
					50));
		else if (claimantName != null)
			claimantName = XMLUtils.xmlEncodeString(claimantName);
		
		metaOut.write("     <Index Name=\"CLAIMANTNAME\" Value=\""
				+ claimantName + "\" Type=\"String\" />");
		metaOut.println();
		
		// If Adjuster is then adjuster else SentToFile
		logger.debug("Procmethod.getcode()");
		
		// The attribute is written in three pieces so only the value changes with the process
		// method.
		metaOut.write("     <Index Name=\"DISPOSITION\" Value=\"");
		
		if (docMetaData.getProcessMethod().equals(EmailProcessMethod.FORWARD_TO_ADJUSTER)) {
			metaOut.write("Forward to Adjuster");
		} else {
			metaOut.write("Sent to File");
		}
		metaOut.write("\" Type=\"String\" />");
		metaOut.println();
		
		
		// Only FIDCRIME maps to the Fidelity and Crime group here, even though getClaimOffice also
		// gives that office to KIDNAPRANSOM.
		if (claim.getLOBCode().equals(LOBCode.FIDCRIME)) {
			metaOut.write("     <Index Name=\"SECURITYGROUP\" Value=\"Fidelity and Crime\" Type=\"String\" />");
		} else {
			metaOut.write("     <Index Name=\"SECURITYGROUP\" Value=\"Spec Gen\" Type=\"String\" />");
		}
		metaOut.println();
		
		metaOut.write("     <Index Name=\"SENTTO\" Value=\"support@claims.example\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Printing out privileged in doc metadata");
		metaOut.write("     <Index Name=\"PRIVILEGED\" Value=\""
				+ docMetaData.getPrivileged().getCode() + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Printing doc comment");
		metaOut.write("     <Index Name=\"DOCCOMMENT\" Value=\""
				+ description + "\" Type=\"String\" />");
		metaOut.println();
		
		logger.debug("Printing claim office");
		metaOut.write("     <Index Name=\"CLAIMOFFICE\" Value=\""
				+ claimOffice + "\" Type=\"String\" />");
		
		
		metaOut.println();
		logger.debug("Printing document date");
		// The date written is today's, not the document's creation date.
		metaOut.write("     <Index Name=\"DOCUMENT_DATE\" Value=\""
				+ formatter.format(new Date()) + "\" Type=\"Date\" />");
		metaOut.println();

		logger.debug("Printing exposuretypelit");
		String exposureTypeLit = getExposureTypeLit(docMetaData);

		// Blank when there is no alias, or when the description is exactly that literal; since the
		// literal has no XML special characters, the escaped description compares the same.
		if (exposureTypeLit != null && !"Initial Assignment Letter - SC".equals(description)) {
			metaOut.write("     <Index Name=\"CC_FEATURE\" Value=\""
					+ exposureTypeLit + "\" Type=\"String\" />");
		} else {
			metaOut.write("     <Index Name=\"CC_FEATURE\" Value=\"\" Type=\"String\" />");
		}
		metaOut.println();
		
		logger.debug("Printing docid");
		metaOut.write("     <Index Name=\"CC_DOCUMENTIDENTIFIER\" Value=\""
			+ docID + "\" Type=\"String\" />");
		metaOut.println();
			
		logger.debug("Printing </indexvalues>");
		metaOut.write("   </IndexValues>");
		metaOut.println();
	
		logger.debug("Printing </Properties");
		metaOut.write("  </Properties>");
	
		metaOut.println();
		logger.debug("Printing </request>");
		metaOut.write("</Request>");
	
		metaOut.println();
	
		logger.debug("Done creating metadata, now preparing to close file.");
		
		metaOut.flush();
		} finally {
			metaOut.close();
		}
		logger.debug("Metadata file closed");
	}

	/**
	 * A chain of code checks where the first match wins. Any code not listed falls through to
	 * "AgriBusiness", the same office as the agricultural codes. Two results already contain &amp;
	 * because writeMetaData inserts this value without escaping it.
	 */
	public static String getClaimOffice(LOBCode lob) {
		if (lob.equals(LOBCode.EQUINE)) {
			return "Equine";
		} else if (lob.equals(LOBCode.AGRIAUTO)
				|| lob.equals(LOBCode.AGRILIABILITY)
				|| lob.equals(LOBCode.AGRIPROPERTY)
				|| lob.equals(LOBCode.AGRIXSUMBAUTO)
				|| lob.equals(LOBCode.AGRIXSUMBLIAB)
				|| lob.equals(LOBCode.AGRIEL) || lob.equals(LOBCode.AGRIWC)) {
			return "AgriBusiness";
		} else if (lob.equals(LOBCode.PIMINMARINE)
				|| lob.equals(LOBCode.PIMINMARINEEL)
				|| lob.equals(LOBCode.PIMINMARINEWC)) {
			return "Property &amp; Inland Marine";
		} else if (lob.equals(LOBCode.FIDCRIME)
				|| lob.equals(LOBCode.KIDNAPRANSOM)) {
			return "Fidelity and Crime";
		} else if (lob.equals(LOBCode.EXECLIABDIV)) {
			return "Executive Liability Division";
		} else if (lob.equals(LOBCode.PROFLIABDIV)) {
			return "Professional Liability Division";
		} else if (lob.equals(LOBCode.EXCESSLIABILITY)
				|| lob.equals(LOBCode.EXCESSLIABILITYAUTO)) {
			return "Excess Liability Claims";
		} else if (lob.equals(LOBCode.SPECIALTYES)
				|| lob.equals(LOBCode.SPECIALTYESEL)
				|| lob.equals(LOBCode.SPECIALTYESWC)) {
			return "Specialty E&amp;S";
		} else if (lob.equals(LOBCode.BONDS) || lob.equals(LOBCode.COMMBONDS)) {
			return "Bond";
		} else if (lob.equals(LOBCode.ENVLIAB)) {
			return "Environmental Division";
		} else if (lob.equals(LOBCode.PERSONALLINES)) {
			return "Claims Resolution Services";
		} else if (lob.equals(LOBCode.ALTMARKETSEL)
				|| lob.equals(LOBCode.ALTMARKETSWC)) {
			return "Alt Mkts Ops";
		} else if (lob.equals(LOBCode.STRATEGICCOMPEL)
				|| lob.equals(LOBCode.STRATEGICCOMPWC)) {
			return "Strategic Comp";
		} else if (lob.equals(LOBCode.ECUEL) || lob.equals(LOBCode.ECUWC)) {
			return "Environmental Claims Unit";
		} else if (lob.equals(LOBCode.OMAVALON) || lob.equals(LOBCode.OMEL)
				|| lob.equals(LOBCode.OMWC)) {
			return "Ocean Marine NY";
		} else if (lob.equals(LOBCode.TRUCKINGEL)
				|| lob.equals(LOBCode.TRUCKINGWC)) {
			return "Trucking";
		} else if (lob.equals(LOBCode.AVIATION)) {
			return "Aviation";
		} else if (lob.equals(LOBCode.MERGACQU)) {
			return "Executive Liability Division";
		} else if (lob.equals(LOBCode.SPECIALHUMSERV)) {
			return "Executive Liability Division"; 
		} else {
			return "AgriBusiness";
		}
	}

	/**
	 * Company claimants give the company name. Person claimants join first, middle and last name,
	 * each non-null part after the first prefixed by a space: "Ann", null, "Lee" gives "Ann Lee",
	 * but a null first name gives " Lee" with a leading space. Any other contact type, or null,
	 * gives "".
	 */
	public static String getClaimantName(Contact claimant) {
		if (claimant == null) {
			return "";
		}

		if (claimant instanceof Company) {
			return ((Company) claimant).getName();
		}

		if (claimant instanceof Person) {
			String claimantName = "";

			Person person = (Person) claimant;

			if (person.getFirstName() != null) {
				claimantName += person.getFirstName();
			}

			if (person.getMiddleName() != null) {
				claimantName += " " + person.getMiddleName();
			}

			if (person.getLastName() != null) {
				claimantName += " " + person.getLastName();
			}

			return claimantName;
		}

		return "";
	}

	/**
	 * Builds a link from the ECF URL property with ClaimNumber, docid (the DocUID that addDocument
	 * set) and SystemID=CC. When includeContents is false the URL slot is null.
	 */
	public DocumentContentsInfo getDocumentContentsInfo(Document document,
			boolean includeContents) {

		Claim claim = document.getClaim();
		String docUrl = docProperties.getProperty(DocumentConstants.ECF_URL);
		docUrl = docUrl + "?ClaimNumber="+ claim.getClaimNumber() + "&docid="+document.getDocUID() +"&SystemID=CC";
		return new DocumentContentsInfo(DocumentContentsInfo.URL,
				(includeContents ? docUrl : null), null);
	}

	/**
	 * Always returns null, so nothing is exposed for external use.
	 */
	@Override
	public DocumentContentsInfo getDocumentContentsInfoForExternalUse(
			Document document) {
		logger.debug("null returned from plugin.");
		return null;

	}

	/**
	 * The answers below are fixed: every document counts as one, both directions are available,
	 * and remove and update do nothing and report false.
	 */
	@Override
	public boolean isDocument(Document arg0) {
		return true;
	}

	@Override
	public boolean isInboundAvailable() {
		return true;
	}

	@Override
	public boolean isOutboundAvailable() {
		// used for showing ECF doc
		return true;
	}

	@Override
	public boolean removeDocument(Document arg0) {
		return false;
	}

	@Override
	public boolean updateDocument(Document docMetaData, InputStream document) {
		return false;
	}

	/**
	 * Returns the database name mapped to the environment in which the plugin is executed,
	 * or an empty string if there is no mapping.
	 */
	public static String getDatabaseNameForEnvironment() {
		String envName = System.getProperty("gw.cc.env");
		
		Properties dbProperties = new Properties();
		
		// The file is reloaded on every call; if loading fails the stack trace is printed and the
		// empty table leads to "".
		try (InputStream dbIn = DocumentContentSource.class
		        .getResourceAsStream(DB_PROPERTY_FILE_NAME)) {
			dbProperties.load(dbIn);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if (dbProperties.containsKey(envName)) {
			return dbProperties.getProperty(envName);
		} else {
			return "";
		}
	}
	
	@SuppressWarnings("resource")
	private static byte[] getBytes(InputStream is) throws IOException {
		int len;
		byte[] buf;

		buf = new byte[8192];
		ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
		baos.reset();
		while ((len = is.read(buf, 0, buf.length)) != -1) {
			baos.write(buf, 0, len);
		}

		buf = baos.toByteArray();

		return buf;
	}
	
	/**
	 * The body lists claim number, document name, DocUID, the message and the stack trace,
	 * separated by the platform line separator. The recipient depends on whether the environment
	 * is PROD; other environments get their name in front of the subject. Mail failures propagate
	 * to the caller.
	 */
	private void sendCentralPrintErrorEmail(String emailSubject, String errorMessage, String stackTrace, Document document) throws Exception {
		String separator = System.getProperty("line.separator");
		String docName = document.getName();
		String docUID = document.getDocUID();
		// A document without a claim reports an empty claim number; in the central print path,
		// DocUID already holds the ID set earlier in addDocument.
		String claim = document.getClaim() != null ? document.getClaim().getClaimNumber().toString() : "";

		StringBuilder builder = new StringBuilder();
		builder.append("Claim Number: " + claim)
				.append(separator)
				.append("Document Name: " + docName)
				.append(separator)
				.append("DocUID: " + docUID)
				.append(separator)
				.append(separator)
				.append(errorMessage)
				.append(separator)
				.append(separator)
				.append("Stack Trace: ")
				.append(separator)
				.append(separator)
				.append(stackTrace);

		String mailTo = "testing@claims.example";
		String mailFrom = "support@claims.example";
		String subject = emailSubject;
		String emailContent = builder.toString();

		// Update email recipient, based off of the current environment
		if (Environment.getInstance() == Environment.PROD) {
			mailTo = "support@claims.example";
		} else {
			// Prepend the environment name to the email subject
			subject = Environment.getInstance().toString() + " " + subject;
		}

		SmtpMailApi.getDefaultInstance().send(mailTo, subject, emailContent, mailFrom);

	}
}

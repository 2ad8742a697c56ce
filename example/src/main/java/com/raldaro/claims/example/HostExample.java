package com.raldaro.claims.example;

import com.guidewire.cc.external.entity.Address;
import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Document;
import com.guidewire.cc.external.entity.Group;
import com.guidewire.cc.external.entity.Message;
import com.guidewire.cc.external.entity.Person;
import com.guidewire.cc.external.typelist.AddressType;
import com.guidewire.cc.external.typelist.DocumentType;
import com.guidewire.cc.external.typelist.EmailProcessMethod;
import com.guidewire.cc.external.typelist.LOBCode;
import com.guidewire.external.typelist.TypeKey;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.ecfdocinterface.plugin.DocumentContentSource;
import com.raldaro.claims.iso.batch.ISOBatchPlugin;
import com.raldaro.claims.iso.messaging.ISOMessageTransportImpl;

import gw.document.DocumentContentsInfo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The host claims system's part, as the host does it: it fills its entities and calls the
 * project's plug-ins. Started as the README says ("Running the programs").
 *
 * Documents: HostExample [file mimeType name [type]] hands one document (by default a short
 * letter, text/plain) to the document plug-in, which mails it and, when the document is for
 * central print, writes it out and adds a row to XMLDocuments; then asks for its viewing URL.
 *
 * ISO: HostExample iso [messageCode...] has the ISO queue send one message of a claim per code (by
 * default ClaimSearch, KeyFieldUpdate, ClaimSearch) through the ISO transport, which stores each
 * (a refused one is reported as an error and mailed), suspends the queue (an alert mail) and shuts
 * it down; then runs the ISO batch: lists the keys, reads their messages and marks them processed.
 */
public class HostExample {

    public static void main(String[] args) throws Exception {
        if (System.getProperty("gw.cc.env") == null) {
            System.setProperty("gw.cc.env", "local");     // the host's JVM always names its environment
        }
        if (args.length > 0 && "iso".equals(args[0])) {
            iso(args);
        } else {
            addDocument(args);
        }
    }

    static void iso(String[] args) throws Exception {
        Claim claim = new Claim();
        claim.setPublicID("cc:42");
        claim.setClaimNumber("A00000042");
        claim.setAssigneeAndGroupDisplayString("Ann Adjuster (AgriBusiness)");

        ISOMessageTransportImpl transport = new ISOMessageTransportImpl();
        transport.setDestinationID(65);
        transport.resume();
        String[] codes = args.length > 1 ? args : new String[] { "iso", "ClaimSearch", "KeyFieldUpdate", "ClaimSearch" };
        for (int i = 1; i < codes.length; i++) {
            Message message = new Message();
            message.setID(Long.valueOf(i));
            message.setDestinationID(65);
            message.setEventName("ClaimChanged");
            message.setMessageCode(codes[i]);
            message.setClaim(claim);
            message.setMessageRoot(claim);
            message.setPayload("<ISOClaimSearch claim='A00000042' n='" + i + "'/>");
            transport.send(message, message.getPayload());
            System.out.println("Sent " + codes[i] + ": " + (message.isAckReported() ? "acknowledged" : "error"));
        }
        transport.suspend();
        transport.shutdown();

        ISOBatchPlugin batch = new ISOBatchPlugin();
        for (String key : batch.getListToProcess()) {
            for (IsoDTO m : batch.getISOMessages(key)) {
                System.out.println("Batch " + key + " #" + m.getID() + " " + m.getMessageCode() + " " + m.getPayload()
                        + " processed: " + batch.setProcessed(m.getID()));
            }
        }
    }

    static void addDocument(String[] args) throws Exception {
        Person insured = new Person();
        insured.setFirstName("Ann");
        insured.setLastName("Miller");
        insured.setDisplayName("Ann Miller");
        Address address = new Address();
        address.setAddressType(AddressType.MAILING);
        address.setAddressLine1("12 Field Road");
        address.setCityStateZip("Springfield, IL 62701");
        insured.setAllAddresses(new Address[] { address });

        Group unit = new Group();
        unit.setName("AgriBusiness");
        Claim claim = new Claim();
        claim.setClaimNumber("A00000042");
        claim.setInsured(insured);
        claim.setClaimant(insured);
        claim.setLOBCode(LOBCode.AGRIAUTO);
        claim.setNCWOnlyBusinessUnitExt(unit);

        Document document = new Document();
        document.setClaim(claim);
        document.setName(args.length > 2 ? args[2] : "Acknowledgement Letter");
        document.setMimeType(args.length > 1 ? args[1] : "text/plain");
        document.setType(new DocumentType(args.length > 3 ? args[3] : "letter_sent"));
        document.setDescription("Letter to the insured");
        document.setEx_Type("Correspondence");
        document.setEx_SubType("Acknowledgement");
        document.setProcessMethod(new EmailProcessMethod("send_to_file"));
        document.setPrivileged(new TypeKey("YesNo", "no"));
        document.setMailToExt(insured);
        document.setEx_CentralPrint(Boolean.TRUE);
        document.setEmailExt(Boolean.FALSE);
        document.setSASEExt(Boolean.FALSE);
        document.setDMSOnlyExt(Boolean.FALSE);

        InputStream contents = args.length > 0 ? new FileInputStream(args[0])
                : new ByteArrayInputStream("Dear Ms Miller, we have received your claim.".getBytes("UTF-8"));

        DocumentContentSource plugin = new DocumentContentSource();
        try {
            plugin.addDocument(contents, document);
        } finally {
            contents.close();
        }
        System.out.println("DocUID: " + document.getDocUID());
        System.out.println("ECFIDExt: " + document.getECFIDExt());
        System.out.println("Central print row: " + document.getEx_CentralPrintRowNumInDb());

        DocumentContentsInfo info = plugin.getDocumentContentsInfo(document, true);
        System.out.println("View at: " + info.getResponseContents());
    }
}

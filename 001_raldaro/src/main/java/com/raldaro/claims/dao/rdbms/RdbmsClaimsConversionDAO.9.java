package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.crypto.GAIEncryptor;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTBodyPartBean;
import com.raldaro.claims.dto.CCSTCLEEEXTBean;
import com.raldaro.claims.dto.CCSTClaimAssociationBean;
import com.raldaro.claims.dto.CCSTClaimInAssociationBean;
import com.raldaro.claims.dto.CCSTClaimInfoBean;
import com.raldaro.claims.dto.CCSTClaimWorkCompBean;
import com.raldaro.claims.dto.CCSTContactICDExtBean;
import com.raldaro.claims.dto.CCSTContactISOMedicareExtBean;
import com.raldaro.claims.dto.CCSTEmploymentDataBean;
import com.raldaro.claims.dto.CCSTInjuryDiagnosisBean;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO {
    public static final ILogger logger = LoggerFactory.getDefaultLoggerFactory().getLogger(RdbmsClaimsConversionDAO.class);

    @Override
    public void deleteAllFromStaging(String claimNumber, HashMap props) throws DataAccessException, SQLException {
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        int SQLReturn = 0;
        SQLReturn = ccJDBCTemplate.update("delete from ccst_activity where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claiminassoc where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_history where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccounttransaction where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checksetreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_paymentreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_rectorecreserves where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionoffsetonset where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checksetreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_rectorecreserves where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transaction where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccount where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reserveline where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reserveline where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checkpayee where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_check where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionset where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checkpayee where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_note where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_note where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimcontactrole where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimContact where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_userroleassign where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_document where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_exposure where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_losslocationext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_incident where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_incident where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_endorsement where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_riskunit where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_policylocation where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reinsurance where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_deductibleext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_coverage where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_subrogationsummary where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claiminfo where  luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimindicator where luwid = :claimNumber ", params);
        // ccst_claim is matched on ClaimNumber, while every other table here is matched on luwid
        // with the same claim number.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claim where ClaimNumber = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_policy where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_riskpartyext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_propertyowner where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_contactaddress where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_contact  where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_address where luwid = :claimNumber ", params);

        // Prints only the text of the first delete statement.
        System.out.println("Delete all SQL: delete from ccst_activity where luwid = :claimNumber ");
        // SQLReturn is overwritten by each update, so this prints the count from the ccst_address
        // delete alone.
        System.out.println("Delete all return: " + SQLReturn);
        // Each method builds its own pool through populateBDS and closes it before returning. An
        // exception from a query or update skips this close.
        bds.close();
    }

    /**
     * Copies one unprocessed EDW message transaction of the claim into the EDW holder table,
     * unless the holder already has an entry for the claim.
     *
     * @param claimNumber
     * @param props
     * @throws DataAccessException
     * @throws SQLException
     */
    @Override
    public void buildEDWHolderEntriesForOtherConvClms(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        int SQLReturn = 0;
        // The square-bracket names and TOP are SQL Server syntax. At most one unprocessed
        // (processed = 0) row is copied. Because there is no ORDER BY, the copied row is not
        // predictable when several match. NOT EXISTS blocks the insert whenever the holder already
        // has any row for the claim, so repeat calls add nothing. sqlstatement is always written
        // as null.
        SQLReturn = ccJDBCTemplate.update("INSERT INTO [EDWMessageHolder] ([uniqueid] " + ",[message] " + ",[transactionname] " + ",[claimnumber] " + ",[publicid] " + ",[eventname] " + ",[errormessage] " + ",[sqlstatement] " + ",[ccupdatetime] " + ",[loadcommandid]) " + "(select top 1 [uniqueid] " + ",[message] " + ",[transactionname] " + ",[claimnumber] " + ",[publicid] " + ",[eventname] " + ",[errormessage] " + ",null " + ",[ccupdatetime] " + ",[loadcommandid] " + "FROM [EDWMessagetransaction] where claimnumber = :claimNumber " + "  and not exists (select '' from EDWMessageHolder where EDWMessageHolder.claimnumber = EDWMessageTransaction.claimnumber) " + "  and processed = 0) ", params);
        bds.close();
    }


    /**
     * Deletes the EDW holder entries of the claim.
     * @param claimNumber
     * @param props
     * @throws DataAccessException
     * @throws SQLException
     */
    @Override
    public void deleteEDWHolderEntriesForConvClms(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        int SQLReturn = 0;
        // Clears every holder row of the claim, after which buildEDWHolderEntriesForOtherConvClms
        // can copy a new row in.
        SQLReturn = ccJDBCTemplate.update("delete from EDWMessageHolder where ClaimNumber = :claimNumber", params);
        bds.close();
    }

    /**
     * Builds a new connection pool from props on every call. url, user and password keys carry the
     * Environment.getInstance() suffix, while db.driver does not. For example, the URL key is
     * "db.url." followed by the environment name. A missing key makes toString() throw a
     * NullPointerException.
     */
    private BasicDataSource populateBDS(HashMap props) {
        BasicDataSource bds = new BasicDataSource();
        GAIEncryptor encrypt = new GAIEncryptor("ENCRYPTION_KEY_PLACEHOLDER");
        // The user and password in props are stored encrypted and decrypted here. The URL and
        // driver are read as plain text.
        String user = encrypt.decrypt(props.get("db.user." + Environment.getInstance()).toString());
        String pass = encrypt.decrypt(props.get("db.password." + Environment.getInstance()).toString());
        String urlForEnv = "db.url." + Environment.getInstance();

        bds.setUrl(props.get(urlForEnv).toString());
        bds.setUsername(user);
        bds.setPassword(pass);
        bds.setDriverClassName(props.get("db.driver").toString());
        // With auto-commit on, each JdbcTemplate call is its own transaction. No caller here can
        // group several statements.
        bds.setDefaultAutoCommit(true);
        return bds;
    }

    /**
     * Select from CCST_ClaimAssociation table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimAssociationBean> getCCST_ClaimAssociation(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ClaimAssociation Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // BeanPropertyRowMapper fills bean properties by matching column labels, so each selected
        // column must match a property of the bean. A table prefix such as "ca." does not change
        // the label. query returns an empty list, not null, when no row matches.
        List<CCSTClaimAssociationBean> claimassocRecList = ccJDBCTemplate.query("SELECT " + "ClaimAssocType, " + "ca.Description, " + "Title, " + "ca.PublicID " + "FROM ccst_claimassoc ca where ca.LUWID= :claimNumber", params, new BeanPropertyRowMapper(CCSTClaimAssociationBean.class));
        bds.close();
        return claimassocRecList;
    }

    /**
     * Select from CCST_ClaimInfo table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimInfoBean> getCCST_ClaimInfo(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ClaimInfo Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        List<CCSTClaimInfoBean> claiminfoRecList = ccJDBCTemplate.query("SELECT " + "Claimid, " + "ci.Claimnumber, " + "RootPublicid, " + "ci.publicid " + "FROM ccst_claiminfo ci where ci.luwid =:claimNumber", params, new BeanPropertyRowMapper(CCSTClaimInfoBean.class));
        bds.close();
        return claiminfoRecList;
    }

    /**
     * Select from CCST_ClaimInAssociation table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimInAssociationBean> getCCST_ClaimInAssociation(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ClaimInAssociation Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // The inner joins drop any claim-in-association row whose association or claim info row is
        // not also in staging.
        List<CCSTClaimInAssociationBean> claiminassocRecList = ccJDBCTemplate.query("SELECT " + "ClaimAssociationID, " + "ClaimInfoID, " + "PrimaryClaim, " + "cia.PublicID " + "FROM ccst_claiminassoc cia " + "JOIN ccst_claimassoc ca on cia.ClaimAssociationID = ca.PublicID " + "JOIN ccst_claiminfo ci on cia.ClaimInfoID=ci.PublicID " + "where cia.luwid =:claimNumber", params, new BeanPropertyRowMapper(CCSTClaimInAssociationBean.class));
        bds.close();
        return claiminassocRecList;
    }

    /**
     * Select From CCST_CLEEExt table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTCLEEEXTBean> getCCST_CLEEExt(final String publicID, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching CLEEExt Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        // These lookups are keyed by PublicID, not by claim number, so the caller must pass a
        // staging public ID.
        params.put("publicID", publicID);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // This query selects ccst_cleeext by PublicID.
        List<CCSTCLEEEXTBean> cleeextRecList = ccJDBCTemplate.query("SELECT " + "CLEELocationExt, " + "CodeExt, " + "DescriptionOneExt, " + "DescriptionThreeExt, " + "DescriptionTwoExt," + "PublicID, " + "Subtype " + "FROM ccst_cleeext  where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTCLEEEXTBean.class));
        bds.close();
        return cleeextRecList;
    }

    /**
     * Select From CCST_ClaimWorkComp table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimWorkCompBean> getCCST_ClaimWorkComp(final String publicID, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ClaimWorkComp Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        params.put("publicID", publicID);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // The table read here is ccst_workcomp, even though the bean and method are named
        // ClaimWorkComp.
        List<CCSTClaimWorkCompBean> claimworkcompRecList = ccJDBCTemplate.query("SELECT " + "MedicalReport, " + "PublicID, " + "TimeLossReport " + "FROM ccst_workcomp  where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTClaimWorkCompBean.class));
        bds.close();
        return claimworkcompRecList;
    }

    /**
     * Select From CCST_EmploymentData table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTEmploymentDataBean> getCCST_EmploymentData(final String publicID, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching Employment Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        params.put("publicID", publicID);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        List<CCSTEmploymentDataBean> employmentdataRecList = ccJDBCTemplate.query("SELECT " + "WageAmount, " + "WageAmountPostInjury, " + "EmploymentStatus, " + "PublicID, " + "Occupation, " + "HireDate " + "FROM ccst_employmentdata where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTEmploymentDataBean.class));
        bds.close();
        return employmentdataRecList;
    }

    /**
     * Select From CCST_BodyPart table
     *
     * @param InjuryIncidentPublicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTBodyPartBean> getCCST_BodyPart(final String InjuryIncidentPublicID, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching BodyPart Data from Staging  with InjuryIncidentPublicID : " + InjuryIncidentPublicID);
        Map<String, String> params = new HashMap<>();
        // The SQL placeholder is named incidentPublicID, which differs from the Java parameter
        // name. The map key must match the placeholder.
        params.put("incidentPublicID", InjuryIncidentPublicID);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // This query matches body parts on IncidentID, the injury incident's public ID.
        List<CCSTBodyPartBean> bodyPartRecList = ccJDBCTemplate.query("SELECT " + "DetailedBodyPart, " + "b.IncidentID, " + "Ordering, " + "PrimaryBodyPart, " + "PrimaryExt, " + "b.PublicID " + "FROM ccst_bodypart b where b.IncidentID = :incidentPublicID", params, new BeanPropertyRowMapper(CCSTBodyPartBean.class));
        bds.close();
        return bodyPartRecList;
    }

    /**
     * Select From CCST_InjuryDiagnosis table
     *
     * @param InjuryIncidentPublicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTInjuryDiagnosisBean> getCCST_InjuryDiagnosis(final String InjuryIncidentPublicID, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching InjuryDiagnosis Data from Staging  with InjuryIncidentPublicID : " + InjuryIncidentPublicID);
        Map<String, String> params = new HashMap<>();
        params.put("incidentPublicID", InjuryIncidentPublicID);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // This query matches diagnoses on InjuryIncidentID, the injury incident's public ID.
        List<CCSTInjuryDiagnosisBean> injuryDiagnosisRecList = ccJDBCTemplate.query("SELECT " + "ContactID, " + "ICDCode, " + "ICDMedReportExt," + "InjuryIncidentID, " + "IsPrimary, " + "PublicID " + "FROM ccst_injurydiagnosis i where i.InjuryIncidentID = :incidentPublicID", params, new BeanPropertyRowMapper(CCSTInjuryDiagnosisBean.class));
        bds.close();
        return injuryDiagnosisRecList;
    }

    /**
     * Select From CCST_ContactISOMedicareExt table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTContactISOMedicareExtBean> getCCST_ContactISOMedicareExt(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ContactISOMedicare Data from Staging  with claimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // This query returns every Medicare row staged under the claim's luwid, for all contacts
        // of the claim.
        List<CCSTContactISOMedicareExtBean> isomedicareRecList = ccJDBCTemplate.query("SELECT " + "Contact, " + "CMSIncidentDateExt, " + "ORMEndDateExt, " + "c.PublicID, " + "ORMIndExt, " + "ProductLiabTypeExt, " + "StateOfVenueExt, " + "NFILLimitExt " + "FROM ccst_contactisomedicareext c where c.LUWID=:claimNumber " , params, new BeanPropertyRowMapper(CCSTContactISOMedicareExtBean.class));
        bds.close();
        return isomedicareRecList;
    }

    /**
     * Select From CCST_ContactICDExt table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTContactICDExtBean> getCCST_ContactICDExt(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        logger.info("Fetching ContactICD Data from Staging  with claimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = new BasicDataSource();
        bds = populateBDS(props);
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // This query returns every ICD row staged under the claim's luwid. Each row's
        // ContactISOMedicareExt links it to a Medicare row from getCCST_ContactISOMedicareExt.
        List<CCSTContactICDExtBean> icdRecList = ccJDBCTemplate.query("SELECT " + "ContactISOMedicareExt, " + "ICDCode, " + "c.PublicID " + "FROM ccst_contacticdext c where c.LUWID=:claimNumber" , params, new BeanPropertyRowMapper(CCSTContactICDExtBean.class));
        bds.close();
        return icdRecList;
    }

}

package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.IClaimsConversionDAO;

/**
 * SQL query constants used to read incident, note, policy location, activity,
 * address, role assignment, contact address, check, and transaction reserve and
 * recovery records for claims conversion.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO {

    /**
     * The incident is reached through the exposure whose IncidentID equals the incident's
     * PublicID, so the parameter is an exposure PublicID, not an incident one.
     */
    private static final String GET_INCIDENT_RECS_SQL =
        "SELECT AffdvCmplInd, AirbagsDeployed, AirbagsMissing, AlarmType, AlreadyRepaired, AmbulanceUsed, AntiThftInd, Appraisal, AppraisalFirstAppointment, AssessmentCloseDate, AssessmentComment, " +
        "AssessmentName, AssessmentStatus, AssessmentTargetCloseDate, AssessmentType, BaggageMissingFrom, BaggageRecoveredOn, BaggageType, BodyShopSelected, CarrierCompensated, " +
        "CarrierCompensatedAmount, CitationIssued, i.ClaimID, ClaimIncident, ClassType, Collision, CollisionPoint, ComponentsMissing, " +
        "DamagedAreaSize, DateSalvageAssigned, DateVehicleRecovered, DateVehicleSold, DebrisRemovalInd, DelayOnly, DescOther, Description, DetailedInjuryType, " +
        "DisabledDueToAccident, DisconnectedPropertyExt, DriverRelation, DriverRelToOwner, EMSInd, EquipmentFailure, EstDamageType, EstimatesReceived, EstRepairCost, " +
        "EstRepairTime, ExtDamagetxt, Extrication, ExtWallMat, FencesDamaged, FireBurnDash, FireBurnEngine, FireBurnWindshield, " +
        "FireProtDetails, FireProtectionAvailable, FloodSaltWater, GeneralInjuryType, HazardInvolved, HitAndRun, Impairment, IncludeContentLineItems, IncludeLineItems, InspectionRequired, " +
        "InteriorMissing, InternalUserID, IsOwnerRetainingExt, LocationAddress, LocationInd, LossArea, LossDesc, LossEstimate, LossOccured, " +
        "LossofUse, LostWages, LotNumber, i.LUWID, MaterialsDamaged, MealsDays, MealsPeople, MealsRate, MedicalTreatmentType, " +
        "Mileage100K, MinorOnPolicy, MoldInvolved, MovePermission, NumberOfPeopleOnPolicy, NumSprinkler, NumSprinkOper, NumStories, " +
        "OccupancyType, OdomRead, OwnerRetainingSalvage, OwnersPermission, OwnLienAtAccidentExt, OwnLienAtClaimCloseExt, PercentageDrivenByMinor, " +
        "PhantomVehicle, PreviousPropertyExt, PropertyDesc, PropertyID, PropertySize, i.PublicID, ReasonForTotalLossExt, RecovClassType, " +
        "RecovCondType, RecovDate, RecoveryLocationID, RecovInd, RecovState, RelatedTripRUID, " +
        "RentalAgency, RentalBeginDate, RentalDailyRate, RentalEndDate, RentalRequired, RentalReserveNo, RepWhereDisInd, " +
        "ReturnToModWorkActual, ReturnToModWorkDate, ReturnToModWorkValid, ReturnToWorkActual, ReturnToWorkDate, ReturnToWorkValid, " +
        "RoofMaterial, SalvageCompany, SalvageNet, SalvagePrep, SalvageProceeds, SalvageStorage, SalvageTitle, SalvageTow, Severity, Speed, " +
        "SprinklerType, SprinkRetServ, StartDate, StorageAccrInd, StorageFclty, StorageFeeAmt, Subtype, " +
        "TotalLoss, TotalLossPoints, TrafficViolation, TripRUID, VehCondType, VehicleACV, VehicleAge10Years, " +
        "VehicleAge5Years, VehicleDirection, VehicleDriveable, VehicleID, VehicleLocation, VehicleLossParty, VehicleOperable, VehicleParked, " +
        "VehiclePolStatus, VehicleRollOver, VehicleSubmerged, VehicleTitleRecvd, VehicleTitleReqd, VehicleType, VehicleUseReason, VehLockInd, " +
        "VehStolenInd, VehTowedInd, VeterinarianExt, WaterLevelDash, WaterLevelSeats, WhenToView, YearBuilt, YearsInHome from ccst_incident i JOIN ccst_exposure e on e.IncidentID = i.PublicID where e.PublicID = :publicID";

    /**
     * The claim number is matched against the LUWID column, as in the policy location and activity
     * queries.
     */
    private static final String GET_NOTE_RECS_SQL =
        "SELECT LUWID, Confidential, MatterID, AuthorID, PublicID, ClaimContactID, AuthoringDate, ExposureID, Topic, SIUInvestigationExt, Body, ClaimID, Subject, SecurityType, " +
        "AllowExternalViewing, ActivityID, Language FROM ccst_note where LUWID = :claimNumber";

    private static final String GET_POLICYLOC_RECS_SQL =
        "SELECT LUWID, PublicID, Retired, AnimalValueExt, PhyPropEffDateExt, ex_PrimaryTrainer, PhysicalPropertyEBIExt, PhyPropExpDateExt, PhysicalPropertyEBIInstExt, ex_Sex, RiskTypeExt, AnimalUse2Ext, " +
        "PrimaryLocation, RiskNumberExt, ex_AnimalAddressType, ex_DateofBirth, ex_BarnName, ex_AlternateTrainer, ex_AmountofInsurance, YearBuiltExt, Notes, BulkLocationIndExt, ex_AnimalUse, " +
        "BoardingExt, ConstructedByExt, ex_Breed, PolicyID, LocationNumber, AddressID, VetBillsExt, BuildingNumberExt FROM ccst_policylocation " +
        "where LUWID = :claimNumber";

    private static final String GET_ACTIVITY_RECS_SQL =
        "SELECT ActivityClass, ActivityPatternID, ApprovalIssue, ApprovalRationale, Approved, AssignedByUserID, AssignedGroupID, AssignedQueueID, " +
        "AssignedUserID, AssignmentDate, AssignmentStatus, AutoGenerated, BulkInvoiceID, ClaimContactID, ClaimID, CloseDate, " +
        "CloseUserID, Command, Description, DocumentTemplate, EmailTemplate, EndDate, Escalated, EscalationDate, " +
        "ExposureID, ExternalOwnerCCID," +
        "ExternallyOwned, Importance, LUWID, LastViewedDate, LogicalName, Mandatory, MatterAssignmentExt, " +
        "MatterID, PreviousGroupID, PreviousQueueID, PreviousUserID, Priority, PublicID, Recurring, RptCreateDateExt, " +
        "RptUpdateDateExt, SIUInvestigationExt, ShortSubject, Status, Subject, TargetDate, TransactionSetID, Type, ValidationLevel, WorkflowID " +
        "FROM ccst_activity where LUWID = :claimNumber";

    /**
     * Looks up one address by its PublicID, unlike the other queries that select by claim.
     */
    private static final String GET_ADDRESS_RECS_SQL =
        "SELECT LUWID, PublicID, StandardizedExt, AddressBookUID, Description, Country, City, UserAddedIndExt, ValidUntil, County, PostalCode, State, AddressType, " +
        "AddressLine1, AddressLine2, AddressLine3 FROM ccst_address where publicID = :addressID";

    /**
     * Rows are matched on both claim and exposure. An assignment with a null ExposureID never
     * matches, since equality with null is not true.
     */
    private static final String GET_USERROLEASSIGN_RECS_SQL =
        "SELECT PublicID,AssignmentDate,PreviousUserID,RptCreateDateExt,AssignedByUserID,RptUpdateDateExt,AssignedUserID, ExposureID," +
        "AssignedGroupID,AssignedQueueID,Comments,PreviousQueueID,AssignmentStatus,ClaimID, " +
        "Active,Role,CloseDate,PreviousGroupID, rptInactiveDateExt FROM ccst_userroleassign where LUWID = :claimNumber and ExposureID = :exposureID";

    /**
     * Address columns that also exist on the joined contact tables are qualified with a. An
     * address comes back once per contact-address link row for the contact. A contact with no
     * linked address returns no rows.
     */
    private static final String GET_CONTACT_ADDRESS_RECS_SQL =
        "SELECT a.LUWID, a.PublicID, StandardizedExt, a.AddressBookUID, Description, Country, City, UserAddedIndExt, ValidUntil, County, PostalCode, State, AddressType, " +
        "AddressLine1, AddressLine2, AddressLine3 FROM ccst_address a join ccst_contactaddress ca on a.PublicID = ca.AddressID JOIN ccst_contact c on c.publicid = ca.ContactID " +
        "WHERE contactid = :contactID";

    /**
     * Every join here acts as an inner join: the where clause needs t.exposureID and t.subtype,
     * and the exposure-type join needs e. So a check with no payment transaction on the given
     * exposure returns no rows. Rows multiply per check: 2 line items and 3 payees give 6 rows.
     */
    private static final String GET_CHECK_RECS_SQL =
        "SELECT AccountName, ApplyDeductionsExt, AttentionMailToExt, BankAccount, BankAccountNumber, BankAccountType, BankName, BankRoutingNumber, " +
        "CheckBatching, CheckCategoryExt, CheckInstructions, CheckNumber, c.CheckSetID, CheckType, c.ClaimContactID, c.ClaimID, DeductionType, DeliveryMethod, " +
        "EFTAccountUsedExt, EnteredTime, EscheatStatusExt, GrossAmountExt, GroupID, InvoiceDateExt, InvoiceNumber, IsPrimary, " +
        "IssueDate, IssuedClaimantExt, IssuedPayToAddressExt, IssuedPayToExt, IssuedPayeeDateAddedExt, IssuedPayeeTaxIDExt, IssuedPayeeTypesExt, IssuedPayeesExt, " +
        "c.LUWID, MailTo, MailToAddress, Memo, PayTo, PayToLine1Ext, PayToLine2Ext, PayToLine3Ext, " +
        "PayToLine4Ext, PayToLine5Ext, PayToLine6Ext, PaymentMethod, PortionID, PrefixExt, c.PublicID, " +
        "RecurringCheckID, Reportability, ReportableAmount, ScheduledSendDate, ServicePdEnd, ServicePdStart, c.Status, " +
        "TypeOfCheckExt, UpdateCheckHistoryExt, ex_CheckVoidStopReasonType, ex_DateEndorsed, ex_DatePrinted, ex_DateStopExec, ex_DateStopped, ex_DateVoidExec, " +
        "ex_DateVoided, ex_DraftRegion, ex_MailTo, ex_MailToAddress, ex_ManualPaymentMethod, ex_PayToAddress, ex_Prefix, ex_ProducerCopy, " +
        "e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        "DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "cp.ClaimContactID as 'ClaimContactIDTran', " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, " +
        "cp.ClaimContactID as 'ClmContactCheckPayeeID', cp.CheckPayeeRoleExt, cp.PayeeDenormID as PublicIDChkPayee, " +
        "cp.IsOriginalPayeeExt, cp.PayeeDateAddedExt, cp.PayeeType, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, PendEscalationForBulk, WCInjuryTypeExt, ApplyDeductions " +
        "FROM ccst_check c left join ccst_transaction t on t.CheckID = c.PublicID " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " + 
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
        "left join cctl_transactionset cts on cts.id = ts.Subtype " + 
        "left join ccst_checkpayee cp on cp.CheckID = c.PublicId " +
        "join cctl_exposuretype cte on e.ExposureType = cte.typecode " +
        "where c.LUWID = :claimNumber and t.exposureID = :exposureID and t.subtype = 'Payment' " +
        "order by t.exposureID, t.costtype, t.paymenttype, t.RptCreateDateExt, PrefixExt, CheckNumber, e.PublicID";

        /**
         * Sums line items of payment transactions for one exposure and cost type. Two line items
         * of 100.00 and 50.00 give 150.00.
         */
        private static final String GET_TRANSACTION_TOTAL_AMOUNT_SQL =
            "SELECT SUM(transactionamount) FROM ccst_transactionlineitem tli join ccst_transaction t on t.PublicID = tli.TransactionID " + 
            "where t.ExposureID = :exposureID and tli.LUWID = :claimNumber and t.CostType = :costType and t.Subtype = 'payment'";

    /**
     * The suffix test on the transaction PublicID tells this query apart from the closing and
     * original reserve queries. Only IDs ending in CR match.
     */
    private static final String GET_CURRENT_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " + 
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%CR' and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * Same shape as the current reserve query, but only reserve transactions whose PublicID ends
     * in RCL match.
     */
    private static final String GET_CLOSING_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " +
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%RCL' and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * Combined with t.CostType = :costType, only one branch of the OR can hold. 'claimcost'
     * matches IDs ending in OR, 'expense' matches IDs ending in RCE, and any other cost type
     * returns no rows.
     */
    private static final String GET_ORIGINAL_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " + 
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " +
        "left join cctl_transactionset cts on cts.id = ts.Subtype  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and ((t.publicID like '%OR' and t.CostType = 'claimcost') or (t.publicID like '%RCE' and t.CostType = 'expense')) and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * The OR join returns a transaction once per ccst_rectorecreserves row that names it as owner
     * or foreign entity. A transaction with no such row is dropped.
     */
    private static final String GET_RECOVERY_RECS_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, ClaimContactID, OwnerID, ForeignEntityID, WCInjuryTypeExt, ApplyDeductions " +
        "from ccst_transaction t " + 
        "left join ccst_exposure e on t.ExposureID = e.PublicID " + 
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " + 
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " + 
        "left join cctl_transactionset cts on cts.id = ts.Subtype  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "join ccst_rectorecreserves rtr on t.PublicID = rtr.OwnerID or t.PublicID = rtr.ForeignEntityID " +
        "where t.LUWID = :claimNumber and t.Subtype in ('Recovery','RecoveryReserve') order by t.exposureID, t.RptCreateDateExt, tli.TransactionAmount, t.Subtype desc, t.costtype, t.publicid desc ";
}

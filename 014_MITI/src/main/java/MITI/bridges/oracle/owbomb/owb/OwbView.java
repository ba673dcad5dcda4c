/*
 * Models an OWB view in both directions, built either from OMB queries (description, view query
 * and column names) or from an MIR SQL view entity (description, trimmed view statement and
 * attributes by position). Columns become OwbViewColumn children in imvChild; a column that fails
 * to build is logged and skipped, so the view still loads. The bridge then runs the adjust, valid
 * and process steps: processNodeForMir adds a new MIR view to the module's views design package
 * and database schema, and processNodeForOwb issues OMBCREATE VIEW. execRetrieve lets columns
 * query their own properties through the owning view.
 */
package MITI.bridges.oracle.owbomb.owb;

import MITI.MIRException;
import MITI.messages.MIROracleWarehouseBuilderOmb.MBC_OWB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.util.MIRIterator;

public final class OwbView extends OwbRecordSet {
  public static final String smcDefName="VIEW";
  public static final String smcOwbObjectName="OWB View";
  public static final String smcOwbObjectTag = "VIEW";

  protected String            imvViewQuery;
  protected MIRSQLViewEntity imvMirView;

  public OwbView(OwbObject prmOwner,
                 OwbEngine prmEngine,
                 String    prmName) throws MIRException {
    super(prmOwner,prmEngine,prmName);

    // Values come back in the requested property order, so index 0 is the description and index 1
    // the view query.
    String[] lclValues = imvEngine.execOmbQuery("OMBRETRIEVE VIEW '"+imvName+"' GET PROPERTIES (DESCRIPTION,VIEW_QUERY)");
    imvDescription=lclValues[0];
    imvViewQuery=lclValues[1];

    String[] lclColumns=imvEngine.execOmbQuery("OMBRETRIEVE VIEW '"+imvName+"' GET COLUMNS");
    for (int i=0;i<lclColumns.length;i++) {
      try {
        // The position passed is the column's index in the OMB column list, so the column order
        // follows OWB.
        imvChild.add(new OwbViewColumn(this,imvEngine,lclColumns[i],i));
      }
      catch (Exception prmExcept) {
        MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("OWB column",lclColumns[i]);
      }
    }
  }

  public OwbView(OwbObject prmOwner,OwbEngine prmEngine,MIRSQLViewEntity prmMirSqlViewEntity) throws Exception {
    super(prmOwner,prmEngine,prmMirSqlViewEntity);
    imvMirView = prmMirSqlViewEntity;
    imvDescription = imvEngine.adjOwbDesc(imvMirView.getDescription());
    // Trimming drops leading and trailing whitespace before the statement is escaped into the
    // OMBCREATE command.
    imvViewQuery = imvMirView.getViewStatement().trim();
    int lclPos=0;
    MIRIterator lclIter = imvMirView.getFeatureByPosition().readOnlyIterator();
    while (lclIter.hasNext()) {
    	Object lclObj=lclIter.next();
    	if (lclObj instanceof MIRSQLViewAttribute) {
        try {
          imvChild.add(new OwbViewColumn(this,imvEngine,(MIRSQLViewAttribute)lclObj,lclPos));
        }
        catch (Exception prmExcept) {
          MBC_OWB.MSG_ID_CANNOT_RETRIVE.log("MIR attribute",((MIRSQLViewAttribute)lclObj).getName());
        }
    	}
      // The counter advances for every feature, not only view attributes, so each column keeps its
      // MIR feature position, gaps included: features [attribute, other, attribute] give positions
      // 0 and 2.
      lclPos++;
    } //while
  }

  public MIRClassifier getMirClassifier()       { return imvMirView; }
  public MIRSQLViewEntity getMirSqlViewEntity() throws MIRException  { return imvMirView;}
  public String getDefName()                     { return smcDefName; }
  public String getOwbObjectName()               { return smcOwbObjectName; }
  public String getRecSetTag()                   { return smcOwbObjectTag; }

    public void adjustNodeRefsForMir() throws Exception{
      super.adjustNodeRefsForMir();
    }

    public void adjustNodeRefsForOwb() throws Exception {
      super.adjustNodeRefsForOwb();
    }

    public int validNodeForMir() throws Exception {
      int lclParentResult = super.validNodeForMir();
      if (lclParentResult != smcStateSucc)
        return lclParentResult;
      return smcStateSucc;
    }

    public int validNodeForOwb() throws Exception {
      int lclParentResult = super.validNodeForOwb();
      if (lclParentResult != smcStateSucc)
        return lclParentResult;
      //ensure at least one column is valid.
      boolean lclIsValidCol=false;
      // Any waiting column returns wait at once, even after a valid one was seen; otherwise one
      // valid column is enough. For example, states (fail, succ) give success, (succ, wait) give
      // wait, and all-fail or no columns give failure.
      for (int i=0;i<imvChild.size();i++) {
      	Object lclObject = imvChild.get(i);
      	if (lclObject!=null && lclObject instanceof OwbViewColumn) {
      		switch (((OwbViewColumn)lclObject).getNodeValidState()) {
	          case smcStateSucc: lclIsValidCol=true; break;
	          case smcStateWait: return smcStateWait;
      		} //switch
      	}
      } //for
      if (!lclIsValidCol) {
        addMessage("it does not have a valid column");
        return smcStateFail;
      }
      return smcStateSucc;
    }

    //creates the MIR view corresponding to the OWB view.
    public int processNodeForMir() throws Exception{
      int lclParentResult = super.processNodeForMir();
      if (lclParentResult != smcStateSucc)
        return lclParentResult;
      OwbModule lclOwbModule= getOwnerModule();
      MIRDesignPackage lclMirDesignPackage = lclOwbModule.getViewsDesignPackage();
      MIRDatabaseSchema lclMirDatabaseSchema =lclOwbModule.getMirDatabaseSchema();
      // The field is replaced here, so from now on getMirClassifier returns this new entity rather
      // than any MIR source.
      imvMirView = new MIRSQLViewEntity();
      imvMirView.setName(imvName);
      imvMirView.setDescription(imvDescription);
      imvMirView.setViewStatement(imvViewQuery);
      imvMirView.setDesignLevel((byte)0);
      lclMirDesignPackage.addModelElement(imvMirView);
      lclMirDatabaseSchema.addModelObject(imvMirView);
      return smcStateSucc;
    }

    public int processNodeForOwb() throws Throwable {
      int lclParentResult = super.processNodeForOwb();
      if (lclParentResult != smcStateSucc)
        return lclParentResult;
      try {
        // Both values sit inside single quotes: the description passes through adjOwbDesc and the
        // query through escOmbText.
        imvEngine.execOmbCommand("OMBCREATE VIEW '"+imvName+"' SET PROPERTIES (DESCRIPTION,VIEW_QUERY) VALUES ('"+imvEngine.adjOwbDesc(imvDescription)+"','"+imvEngine.escOmbText(imvViewQuery)+"')");
      } catch (Throwable lclExcept) {
        MBC_OWB.MSG_ID_CANNOT_PROCESS_OBJECT.log(" Table: "+imvName+". Set Description. "+" Cause:"+lclExcept.getMessage());
        // The error is rethrown after logging, so the caller sees the view as not created.
        throw lclExcept;
      }
      return smcStateSucc;
    }

    /**
     * The suffix follows COLUMN verbatim, so callers pass the quoted column name and its GET
     * clause, as OwbTableColumn does with its owning table.
     */
    public String[] execRetrieve(String prmSuffix) throws Exception {
        return imvEngine.execOmbQuery("OMBRETRIEVE VIEW '"+imvName+"' COLUMN "+prmSuffix);
    }

} //OwbView.

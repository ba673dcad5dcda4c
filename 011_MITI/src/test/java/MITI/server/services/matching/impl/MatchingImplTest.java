/*
 * Unit tests of name matching. They check MatchingUtil.compareNames and calculateAverageMatch
 * under changing MatchingRules, MatchingImpl.calculatePrefixAndSuffix together with
 * MatchingUtil.stripPrefixAndSuffix, and matchPackages and matchModels of a MatchingImpl over
 * schemas built by TestModels. Each test makes its own rules or matcher. Inside testNameRules,
 * however, every assert depends on the flags left set by the steps before it, so reordering those
 * steps changes the expected values.
 */
package MITI.server.services.matching.impl;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRModel;
import MITI.server.services.matching.ClassifierMatchingProbability;
import MITI.server.services.matching.MatchingResults;
import MITI.server.services.matching.MatchingRules;
import MITI.server.services.matching.PackageMatchingProbability;
import MITI.server.services.matching.PrefixSuffix;
import MITI.stitching.util.StitchingUtil;
import MITI.stitching.util.TestModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class MatchingImplTest
{
    /**
     * Builds a detached attribute that carries only a name, which is enough for compareNames as
     * these tests call it, with null in its second and fourth arguments.
     */
    private static MIRAttribute column(String name)
    {
        MIRAttribute column = new MIRAttribute();
        column.setName(name);
        return column;
    }

    @Test
    public void testNameRules()
    {
        MatchingRules rules = new MatchingRules();
        rules.setCaseSensitive(true);
        MIRAttribute first = column("FIRST_NAME");
        // With case sensitivity on, the expected scores are 100 for the identical spelling and 0
        // for both the lower-case copy and a different name.
        assertEquals(100, MatchingUtil.compareNames(first, null, column("FIRST_NAME"), null, rules));
        assertEquals(0, MatchingUtil.compareNames(first, null, column("first_name"), null, rules));
        assertEquals(0, MatchingUtil.compareNames(first, null, column("LAST_NAME"), null, rules));

        rules.setCaseSensitive(false);
        assertEquals(100, MatchingUtil.compareNames(first, null, column("first_name"), null, rules));
        assertEquals(0, MatchingUtil.compareNames(first, null, column("First Name"), null, rules));
        // Once word separators are ignored (case is already ignored at this point), "First Name"
        // is expected to equal "FIRST_NAME", but the extra letter in "First Names" still gives 0.
        rules.setIgnoreWordSeparatorsInNames(true);
        assertEquals(100, MatchingUtil.compareNames(first, null, column("First Name"), null, rules));
        assertEquals(0, MatchingUtil.compareNames(first, null, column("First Names"), null, rules));

        // the physical name is compared when the rules ask for it
        MIRAttribute logical = column("First Name");
        // The logical name "First Name" does not match "FNAME" until usePhysicalNames is set; only
        // then is the physical name FNAME compared, and it scores 100.
        logical.setPhysicalName("FNAME");
        assertEquals(0, MatchingUtil.compareNames(column("FNAME"), null, logical, null, rules));
        rules.setUsePhysicalNames(true);
        assertEquals(100, MatchingUtil.compareNames(column("FNAME"), null, logical, null, rules));

        // average over the side(s) that must be covered
        rules.setSourceSubsetOfDestination(true);
        rules.setDestinationSubsetOfSource(true);
        assertEquals(100, MatchingUtil.calculateAverageMatch(200, 4, 2, rules));
        rules.setSourceSubsetOfDestination(false);
        assertEquals(100, MatchingUtil.calculateAverageMatch(200, 4, 2, rules));
        assertEquals(50, MatchingUtil.calculateAverageMatch(200, 2, 4, rules));
        rules.setDestinationSubsetOfSource(false);
        assertEquals(50, MatchingUtil.calculateAverageMatch(200, 4, 2, rules));
        rules.setSourceSubsetOfDestination(true);
        assertEquals(100, MatchingUtil.calculateAverageMatch(200, 2, 4, rules));
    }

    @Test
    public void testPrefixSuffixRules() throws Exception
    {
        // The length limit comes from the shared stitching rules, so this test follows whatever
        // maximum those rules set.
        int maxLength = StitchingUtil.STITCHING_RULES.getMaxPrefixOrSuffixLength();
        // All three names start with STG_ and end with _T, so every candidate pair covers 100% of
        // the names, which is above the 95 threshold.
        ArrayList names = new ArrayList(Arrays.asList(new String[] {"STG_CUSTOMER_T", "STG_ORDERS_T", "STG_ITEM_T"}));
        List found = MatchingImpl.calculatePrefixAndSuffix(names, 95, maxLength);
        PrefixSuffix both = null;
        for (Iterator it = found.iterator(); it.hasNext();)
        {
            PrefixSuffix ps = (PrefixSuffix)it.next();
            assertEquals(100, ps.getProbability());
            if (ps.getPrefix().equals("STG_") && ps.getSuffix().equals("_T")) both = ps;
        }
        assertEquals(4, found.size()); // STG_ or "", _T or ""
        assertNotNull(both);
        assertEquals("ITEM", MatchingUtil.stripPrefixAndSuffix("STG_ITEM_T", both));
        // An empty remainder ("STG__T") and a name that lacks the prefix ("ITEM_T") both give null
        // rather than a partly stripped name.
        assertNull(MatchingUtil.stripPrefixAndSuffix("STG__T", both));
        assertNull(MatchingUtil.stripPrefixAndSuffix("ITEM_T", both));
        // CUSTOMER carries neither STG_ nor _T, so each of those now covers 3 of 4 names, 75%,
        // which is under 95; only a single pair is expected to remain.
        names.add("CUSTOMER");
        assertEquals(1, MatchingImpl.calculatePrefixAndSuffix(names, 95, maxLength).size());

        MatchingImpl matcher = new MatchingImpl(StitchingUtil.STITCHING_RULES);
        // both sides carry the same prefix: the match without a prefix is kept
        MIRDatabaseSchema stg1 = TestModels.schema(TestModels.model("A"), "A", "STG_", TestModels.SALES);
        MIRDatabaseSchema stg2 = TestModels.schema(TestModels.model("B"), "B", "STG_", TestModels.WAREHOUSE);
        MatchingResults results = matcher.matchPackages(stg1, stg2);
        assertEquals("", results.getSrcClassifierNamePrefixSuffix().getPrefix());
        assertEquals("", results.getDstClassifierNamePrefixSuffix().getPrefix());

        // a prefix shared by the physical column names is stripped from them
        String[][] physical = {{"CUSTOMER", "Customer Id=C_CUSTOMER_ID", "Name=C_NAME", "City=C_CITY"},
            {"ORDERS", "Order Id=C_ORDER_ID", "Customer=C_CUSTOMER_ID", "Amount=C_AMOUNT"}};
        MIRDatabaseSchema src = TestModels.schema(TestModels.model("Sales"), "SALES", "", TestModels.SALES);
        // Every physical column name of the destination starts with C_. The matcher is expected to
        // report C_ as the destination feature prefix.
        results = matcher.matchPackages(src, TestModels.schema(TestModels.model("P"), "P", "", physical));
        assertEquals("C_", results.getDstFeatureNamePrefixSuffix().getPrefix());
        // Both tables are expected to be matched with all three of their columns, so CUSTOMER_ID,
        // NAME and CITY must each pair with a destination column.
        List classifierMatches = ((PackageMatchingProbability)results.getMatch()).getClassifierMatches();
        assertEquals(2, classifierMatches.size());
        for (Iterator it = classifierMatches.iterator(); it.hasNext();)
            assertEquals(3, ((ClassifierMatchingProbability)it.next()).getFeatureMatches().size());
    }

    @Test
    public void testNoMatch() throws Exception
    {
        // The HR tables share no names with SALES, so matchPackages is expected to give null for
        // that pair. The destination model holds both HR and DW, so matchModels must yield exactly
        // one result, and its destination must be the DW schema object itself.
        MatchingImpl matcher = new MatchingImpl(StitchingUtil.STITCHING_RULES);
        MIRModel srcModel = TestModels.model("Sales");
        MIRDatabaseSchema src = TestModels.schema(srcModel, "SALES", "", TestModels.SALES);
        MIRModel dstModel = TestModels.model("Warehouse");
        MIRDatabaseSchema hr = TestModels.schema(dstModel, "HR", "", TestModels.HR);
        MIRDatabaseSchema dw = TestModels.schema(dstModel, "DW", "", TestModels.WAREHOUSE);
        assertNull(matcher.matchPackages(src, hr));

        List results = matcher.matchModels(srcModel, dstModel);
        assertEquals(1, results.size());
        assertSame(dw, ((MatchingResults)results.get(0)).getMatch().getDestination());
    }
}

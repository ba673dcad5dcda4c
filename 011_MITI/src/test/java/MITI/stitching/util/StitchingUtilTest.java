/*
 * End-to-end tests of the stitching command line. run starts StitchingUtil in a child JVM on the
 * current classpath, waits for it to exit and stores its combined output in the output field,
 * which every assert prints as its failure message. testStitchingProgram writes four models with
 * MIRMixManager into a temporary folder, runs valid and invalid command lines, and reads the
 * written mapping files back through assertStitched. testPackagePathAfterPartialMatch calls
 * getDataPackage directly, without a child process.
 */
package MITI.stitching.util;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

/**
 * Runs the stitching program (StitchingUtil.main) in its own JVM, as a user starts it.
 */
public class StitchingUtilTest
{
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Holds the stdout and stderr of the most recent run and is overwritten by each call, so it
     * only describes the run just made.
     */
    private String output;

    private int run(String... args) throws Exception
    {
        // The child is started with the java launcher of the JRE running the tests, taken from
        // java.home, together with the test classpath, so it sees the same classes as the tests.
        List command = new ArrayList(Arrays.asList(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), StitchingUtil.class.getName()}));
        command.addAll(Arrays.asList(args));
        File log = temp.newFile();
        // Stderr is merged into stdout and both go to a temporary file, so nothing has to drain
        // pipes while waitFor blocks; the file is read only after the child has exited.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        int exitCode = process.waitFor();
        output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        return exitCode;
    }

    @Test
    public void testStitchingProgram() throws Exception
    {
        File dir = temp.newFolder();
        MIRMixManager mix = new MIRMixManager(MIRLogger.getLogger());
        MIRModel src = TestModels.model("Sales");
        TestModels.schema(src, "SALES", "", TestModels.SALES);
        mix.writeFile(new File(dir, "src.xml"), src);
        MIRModel dst = TestModels.model("Warehouse");
        TestModels.schema(dst, "DW", "", TestModels.WAREHOUSE);
        mix.writeFile(new File(dir, "dst.xml"), dst);
        MIRModel stg = TestModels.model("Staging");
        TestModels.schema(stg, "STAGE", "STG_", TestModels.WAREHOUSE);
        mix.writeFile(new File(dir, "stg.xml"), stg);
        MIRModel hr = TestModels.model("HR");
        TestModels.schema(hr, "HR", "", TestModels.HR);
        mix.writeFile(new File(dir, "hr.xml"), hr);

        // the second request names its source package by a path from the unnamed catalog
        assertEquals(output, 0, run("-d", dir.getPath(), "-m", "map.xml", "-sm", "src.xml", "-dm", "dst.xml",
            "-m", "map_stg.xml", "-sm", "src.xml", "-sp", "/SALES", "-dm", "stg.xml"));
        // Two -m requests in one run must each produce their own mapping. The second one must pair
        // the SALES tables with their STG_ copies in the staging model.
        assertStitched(dir, "map.xml", "dst.xml", "");
        assertStitched(dir, "map_stg.xml", "stg.xml", "STG_");

        // SALES and HR share no tables, so the run must exit with 1, report STCHU_E0023 naming
        // both packages, and leave no map_hr.xml behind.
        assertEquals(output, 1, run("-d", dir.getPath(), "-m", "map_hr.xml", "-sm", "src.xml", "-dm", "hr.xml"));
        assertTrue(output, output.contains("STCHU_E0023") && output.contains("'SALES' and destination package 'HR'"));
        assertFalse(new File(dir, "map_hr.xml").exists());

        // Leaving out -dm must fail with exit code 1 and a message naming the missing option.
        assertEquals(output, 1, run("-d", dir.getPath(), "-m", "map_x.xml", "-sm", "src.xml"));
        assertTrue(output, output.contains("Missing mandatory option: { -dm | --destinationModel }"));

        // -h must print the usage text and exit with 0.
        assertEquals(output, 0, run("-h"));
        assertTrue(output, output.contains("Use MIRStitcher <options...>"));
    }

    @Test
    public void testPackagePathAfterPartialMatch() throws Exception
    {
        // the design package named like the catalog comes first and holds no SALES
        MIRModel model = new MIRModel();
        // The design package named DW is added before the catalog named DW, so a lookup of
        // "DW/SALES" has to get past the first DW, which holds no SALES, and reach the schema
        // inside the catalog.
        MIRDesignPackage design = new MIRDesignPackage();
        design.setName("DW");
        model.addChildPackage(design);
        MIRDatabaseCatalog catalog = new MIRDatabaseCatalog();
        catalog.setName("DW");
        model.addChildPackage(catalog);
        MIRDatabaseSchema sales = new MIRDatabaseSchema();
        sales.setName("SALES");
        catalog.addChildPackage(sales);
        assertSame(sales, StitchingUtil.getDataPackage(model, "DW/SALES"));
    }

    /**
     * Each source table and column is paired with the destination one of the same name.
     */
    private void assertStitched(File dir, String mappingFile, String dstFile, String prefix) throws Exception
    {
        // The source and destination models are read into the same manager before the mapping file
        // that pairs their elements.
        MIRMixManager mix = new MIRMixManager(MIRLogger.getLogger());
        mix.readFile(new File(dir, "src.xml"));
        mix.readFile(new File(dir, dstFile));
        MIRMappingModel mapping = (MIRMappingModel)mix.readFile(new File(dir, mappingFile));
        MIRTransformation transformation = mapping.getTransformation(MappingUtil.MAPPING_TRANSFORMATION_NAME);
        ArrayList tables = new ArrayList();
        int columns = 0;
        for (Iterator it = transformation.getClassifierMapIterator(); it.hasNext();)
        {
            MIRClassifierMap map = (MIRClassifierMap)it.next();
            assertEquals(5, map.getMappingType());
            // Only the first source and the first destination of each classifier map and feature
            // map are checked.
            MIRClassifier src = (MIRClassifier)map.getSourceClassifierIterator().next();
            MIRClassifier dst = (MIRClassifier)map.getDestinationClassifierIterator().next();
            // The destination table name must be the source name with the prefix in front: "" for
            // dst.xml and "STG_" for stg.xml.
            assertEquals(prefix + src.getName(), dst.getName());
            tables.add(src.getName());
            // columns counts the feature maps across all classifier maps; the loop's update step
            // increments it once per feature map.
            for (Iterator fIt = map.getFeatureMapIterator(); fIt.hasNext(); columns++)
            {
                MIRFeatureMap featureMap = (MIRFeatureMap)fIt.next();
                MIRFeature srcColumn = (MIRFeature)featureMap.getSourceFeatureIterator().next();
                MIRFeature dstColumn = (MIRFeature)featureMap.getDestinationFeatureIterator().next();
                assertSame(src, srcColumn.getClassifier());
                assertSame(dst, dstColumn.getClassifier());
                assertEquals(srcColumn.getName(), dstColumn.getName());
            }
        }
        // SALES has two tables of three columns each, so exactly 2 table maps and 6 column maps
        // are expected; the destination's PRODUCT table has no source table and must stay
        // unmapped.
        assertEquals(2, tables.size());
        assertTrue(tables.contains("CUSTOMER") && tables.contains("ORDERS"));
        assertEquals(6, columns);
    }
}

/*
 * Holds the inputs of a stitching run: the source and destination model file names, a package path
 * for each, and the mapping file name.
 */
package MITI.stitching.util;

public class StitchingRequest {
    /**
     * All five fields start as null and the setters store values without any checks, so any
     * consumer must handle fields that were never set.
     */
    private String srcModelFileName = null;
    private String srcPackagePath = null;
    private String dstModelFileName = null;
    private String dstPackagePath = null;
    private String mappingFileName = null;

    public String getDstModelFileName() {
        return dstModelFileName;
    }

    public void setDstModelFileName(String dstModelFileName) {
        this.dstModelFileName = dstModelFileName;
    }

    public String getDstPackagePath() {
        return dstPackagePath;
    }

    public void setDstPackagePath(String dstPackagePath) {
        this.dstPackagePath = dstPackagePath;
    }

    public String getMappingFileName() {
        return mappingFileName;
    }

    public void setMappingFileName(String mappingFileName) {
        this.mappingFileName = mappingFileName;
    }

    public String getSrcModelFileName() {
        return srcModelFileName;
    }

    public void setSrcModelFileName(String srcModelFileName) {
        this.srcModelFileName = srcModelFileName;
    }

    public String getSrcPackagePath() {
        return srcPackagePath;
    }

    public void setSrcPackagePath(String srcPackagePath) {
        this.srcPackagePath = srcPackagePath;
    }
}

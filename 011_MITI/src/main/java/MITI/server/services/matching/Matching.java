package MITI.server.services.matching;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRModel;

import java.util.List;

/**
 * This abstract class describe the general interface that has to be implemented by matching services.
 */
public abstract class Matching
{
    /**
     * Matching two models.
     * @param source Source model.
     * @param destination Destination model.
     * @return List of matchings.
     * @throws MatchingException Raised if the matching failed.
     */
    public abstract List matchModels( MIRModel source, MIRModel destination ) throws MatchingException;

    /**
     * Matching two packages.
     * @param source Source package.
     * @param destination Destination package.
     * @return Matchings.
     * @throws MatchingException Raised if the matching failed.
     */
    public abstract MatchingResults matchPackages( MIRDataPackage source, MIRDataPackage destination ) throws MatchingException;

    /**
     * Matching two classifiers.
     * @param source Source classifier.
     * @param destination Destination classifier.
     * @return Matchings.
     * @throws MatchingException Raised if the matching failed.
     */
    public abstract MatchingResults matchClassifiers(MIRClassifier source, MIRClassifier destination) throws MatchingException;
}

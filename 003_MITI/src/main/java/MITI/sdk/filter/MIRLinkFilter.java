/*
 * Declares a public class with no members, so it holds nothing.
 */
package MITI.sdk.filter;

public class MIRLinkFilter {
       
}

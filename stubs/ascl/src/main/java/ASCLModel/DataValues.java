/* Stands in for ASCLModel.DataValues of the xmeta ASCL model (ASCLModel): the values a data item is validated by. */
package ASCLModel;


public interface DataValues extends MainObject {
}

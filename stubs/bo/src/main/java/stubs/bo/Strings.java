// Part of the stand-in BusinessObjects server (stubs/bo): the list of strings of the report application server SDK.
package stubs.bo;

import com.crystaldecisions.sdk.occa.report.lib.IStrings;

import java.util.ArrayList;
import java.util.Collection;

public class Strings extends ArrayList<String> implements IStrings {
    public Strings(Collection<?> values) {
        for (Object value : values) {
            add(String.valueOf(value));
        }
    }

    public String getString(int index) {
        return get(index);
    }
}

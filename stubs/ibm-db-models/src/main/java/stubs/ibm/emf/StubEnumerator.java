/*
 * Stand-in support for the enumerations of IBM's model packages: a literal of a stand-in EEnum.
 */
package stubs.ibm.emf;

import org.eclipse.emf.common.util.AbstractEnumerator;

public abstract class StubEnumerator extends AbstractEnumerator {

  protected StubEnumerator(int value, String name) {
    super(value, name, name);
  }
}

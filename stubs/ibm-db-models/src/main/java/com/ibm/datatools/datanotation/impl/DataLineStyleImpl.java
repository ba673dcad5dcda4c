/*
 * Stands in for IBM's com.ibm.datatools.datanotation.impl.DataLineStyleImpl: a GMF connector style
 * that also keeps the font of the edge (the FontStyle features of its class).
 */
package com.ibm.datatools.datanotation.impl;

import com.ibm.datatools.datanotation.DataLineStyle;

import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.impl.ConnectorStyleImpl;

public class DataLineStyleImpl extends ConnectorStyleImpl implements DataLineStyle {

  private static final NotationPackage N = NotationPackage.eINSTANCE;

  protected DataLineStyleImpl() {
    eSetClass(DatanotationPackageImpl.init().dataLineStyle);
  }

  /** The font features sit after the connector ones in this class. */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == FontStyle.class) {
      return eClass().getFeatureID(N.getFontStyle().getEStructuralFeature(baseFeatureID));
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  public int getFontColor() { return ((Integer)eGet(N.getFontStyle_FontColor())).intValue(); }
  public void setFontColor(int value) { eSet(N.getFontStyle_FontColor(), Integer.valueOf(value)); }
  public String getFontName() { return (String)eGet(N.getFontStyle_FontName()); }
  public void setFontName(String value) { eSet(N.getFontStyle_FontName(), value); }
  public int getFontHeight() { return ((Integer)eGet(N.getFontStyle_FontHeight())).intValue(); }
  public void setFontHeight(int value) { eSet(N.getFontStyle_FontHeight(), Integer.valueOf(value)); }
  public boolean isBold() { return ((Boolean)eGet(N.getFontStyle_Bold())).booleanValue(); }
  public void setBold(boolean value) { eSet(N.getFontStyle_Bold(), Boolean.valueOf(value)); }
  public boolean isItalic() { return ((Boolean)eGet(N.getFontStyle_Italic())).booleanValue(); }
  public void setItalic(boolean value) { eSet(N.getFontStyle_Italic(), Boolean.valueOf(value)); }
  public boolean isUnderline() { return ((Boolean)eGet(N.getFontStyle_Underline())).booleanValue(); }
  public void setUnderline(boolean value) { eSet(N.getFontStyle_Underline(), Boolean.valueOf(value)); }
  public boolean isStrikeThrough() { return ((Boolean)eGet(N.getFontStyle_StrikeThrough())).booleanValue(); }
  public void setStrikeThrough(boolean value) { eSet(N.getFontStyle_StrikeThrough(), Boolean.valueOf(value)); }
}

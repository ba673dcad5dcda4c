package MITI.util.text;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The entry for a <tt>TextLiteral</tt> object that takes parameters.
 * 
 */
public class ParameterizedTextLiteral extends TextLiteral
{
  private TextLiteralParameter [] parameters;
  private ArrayList preprocessedTextTokens = null;

  public ParameterizedTextLiteral(String id, String code, String text, TextLiteralParameter [] parameters)
  {
    super(id,code,text);
    this.parameters = parameters;
    preprocessParameters();
  }

  public void update(Element element)
  {
    super.update(element);
    // The token list is rebuilt from the updated text before any parameter is touched, so
    // placeholders always match the translated text.
    preprocessedTextTokens = null;
    preprocessParameters();
    
    NodeList parametersList = element.getElementsByTagName("Parameter");
    for (int i=0; i < parametersList.getLength(); i++)
    {
      Element parameter = (Element) parametersList.item(i);
      String sSeq = parameter.getAttribute("seq");
      if (sSeq == null || sSeq.length() == 0)
        continue;
      
      try {
        int seq = Integer.parseInt(sSeq);
        // Out-of-range or negative sequence numbers are skipped, so a translation cannot add
        // parameters or index past the array.
        if (seq >= 0 && seq < parameters.length)
          parameters[seq].update(parameter);
      } catch (NumberFormatException e) {} // invalid sequence - ignore translation
    }
  }

  
  /**
   * Process the <i>{n}</i> parameter references in the text and return the maximal parameter number.
   * If <tt>textTokens</tt> is not <tt>null</tt>, it is populated with text tokens alternating
   * with parameter numbers (as <tt>Integer</tt> objects), in the order they appear in the text.
   *   
   * @param text
   * @param textTokens list to receieve the processed tokens (<tt>null</tt> to ignore the tokens).
   * @return maximal parameter number or -1 if no parameters were used
   */
  public static int processParameters(String text, List textTokens)
  {
    int maxParameterNumber = -1;
    int pos = 0;
    int tokenStart = 0;
    int x,paramSize,paramSeq;
    char n = 0;

    while (pos < text.length())
    {
      pos = text.indexOf("{", pos);
      
      // Fewer than three characters remain from the brace, too few for "{n}", so the rest of the
      // text is trailing literal text.
      if (pos < 0 || pos > text.length()-3)
      {
        pos = text.length();
        break;
      }
      
      // we have at least two characters after the "{"
      paramSize = 1;
      paramSeq = 0;
      // Stops at the first non-digit or at the end of the text, so "{12" at the end stays literal.
      while (pos+paramSize < text.length() && Character.isDigit(n=text.charAt(pos+paramSize)))
      {
        x = (short) n - (short) '0';
        paramSeq = paramSeq*10 + x;
        paramSize++;
      }
      // Only a closing brace makes a reference; "{}" counts as parameter 0 and "{x" or "{12x"
      // stays literal text.
      if (n == '}')
      {
        paramSize++;
      }
      else
      {
        // Marks this brace as plain text; the next search starts after the scanned digits, and the
        // token keeps growing from its old start.
        paramSeq = -1;
      }
      
      if (paramSeq >= 0)
      {
        String token = text.substring(tokenStart, pos);
        if (maxParameterNumber < paramSeq)
          maxParameterNumber = paramSeq;
        
        if (textTokens != null)
        {
          textTokens.add(token);
          textTokens.add(new Integer(paramSeq));
        }
      }
      
      // skip the parameter; text that is not a parameter stays part of the current token
      pos += paramSize;
      if (paramSeq >= 0)
        tokenStart = pos;
    }
    
    // Emits the trailing literal text, e.g. "a{0}b" gives "a", 0, "b", while "{0}" alone gives
    // only "", 0.
    if (tokenStart < pos && textTokens != null)
    {
      String token = text.substring(tokenStart);
      textTokens.add(token);
    }
    
    return maxParameterNumber;
  }
  

  private void preprocessParameters()
  {
    preprocessedTextTokens = new ArrayList();
    processParameters(getText(), preprocessedTextTokens);
  }

  
  /**
   * The handle is a String array sized by the declared parameter count; setParameterValue and
   * createParametrizedText cast it back.
   */
  protected Object prapareForParameters()
  {
    return new String[parameters.length];
  }

  protected void setParameterValue(Object handle, int seq, String value)
  {
    ((String[])handle)[seq] = value;
  }

  protected String createParametrizedText(Object handle)
  {
    StringBuffer buf = new StringBuffer();
    for (int i=0; i < preprocessedTextTokens.size(); i++)
    {
      Object token = preprocessedTextTokens.get(i);
      if (token instanceof Integer)
      {
        // A reference number at or beyond the declared parameter count throws
        // ArrayIndexOutOfBoundsException, and an unset value is appended as "null".
        buf.append(((String[])handle)[((Integer)token).intValue()]);
      }
      else
      {
        buf.append(token);
      }
    }
    return buf.toString();
  }
  

  public TextLiteralParameter[] getParameters()
  {
    return parameters;
  }
}

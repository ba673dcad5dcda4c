/*
 * Holds the sequence, type and description of one parameter of a parameterized text literal, and
 * lets a translation element replace the description through update.
 */
package MITI.util.text;

import org.w3c.dom.Element;

/**
 * A parameter entry for a <tt>TextLiteral</tt> object.
 * 
 */
public class TextLiteralParameter
{
  public static final String TYPE_STRING = "String";
  public static final String TYPE_INT = "int";
  
  private String sequence;
  private String type;
  private String description;

  public TextLiteralParameter(String sequence, String type, String description)
  {
    // A null or empty type becomes String, so only String or int ever reaches the field and any
    // other type throws.
    if (type == null || type.length() == 0)
      type = TYPE_STRING;
    
    if (!TYPE_STRING.equals(type) && !TYPE_INT.equals(type))
      throw new IllegalArgumentException("Unsupported parameter type: "+type);
    
    this.sequence = sequence;
    this.type = type;
    this.description = description;
  }

  
  public void update(Element element)
  {
    String translatedDescription = element.getAttribute("description");
    // A missing or empty description attribute leaves the current description in place.
    if (translatedDescription != null && translatedDescription.length() > 0)
      description = translatedDescription;
  }
  
  
  public String getDescription()
  {
    return description;
  }


  public String getSequence()
  {
    return sequence;
  }

  
  public String getType()
  {
    return type;
  }
}

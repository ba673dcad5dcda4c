package MITI.util.text;

import MITI.util.Exec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A collection of all text literals that can be loaded for a given class.
 * 
 */
public abstract class TextLiteralsCollection
{
  /** The directory (if exists) where translation files need to be looked up  */
  private static File translationsPath = null;

  /** The application locale, such as "en" or "en_US" */
  private static String applicationLocale = null;
  
  /** All created text literal collections, for re-init purposes */
  private static ArrayList textLiteralsCollections = new ArrayList();

  /** Temporary used when fetching the list of all text literals (null when not used) */
  private HashMap literals = null;
  
  /**
   * All sub classes need to implement this method and declare all the text literals they support,
   * keyed by their id.
   */
  protected abstract void listAllTextLiterals(Map literals);

  /**
   * The base name of the translation files of this collection
   */
  protected abstract String getDocumentId();
  
  /**
   * The default constructor tries to initialize the default translations path and locale
   */
  public TextLiteralsCollection()
  {
    try
    {
      // Path and locale are static and read from the environment only while unset, so values set
      // earlier through the setters are not overwritten.
      if (translationsPath == null)
      {
        String path = Exec.getEnv().getProperty("MIR_TEXT_LITERALS_PATH");
        if (path != null && path.length() > 0)
          translationsPath = new File(path);
      }
      
      if (applicationLocale == null)
        applicationLocale = Exec.getEnv().getProperty("MIR_I18N_LANG");
    }
    catch (IOException e) {} // can't get environment variables
  }


  /**
   * Initialize the translations. All derived classes need to invoke this method
   * after their creation and the creation of all the text literals.
   */
  public void loadLocalizations()
  {
    // Translations load only when a path is configured; otherwise the literals keep the text they
    // were declared with.
    if (translationsPath != null)
    {
      // we'll use this object for locking
      synchronized (translationsPath)
      {
        init();
      }
    }

    // Registers the collection even with no path, so a later setTranslationsPath or
    // setApplicationLocale can reload it.
    synchronized (textLiteralsCollections)
    {
      if (!textLiteralsCollections.contains(this))
      textLiteralsCollections.add(this);
    }
  }
  
  
  private void init()
  {
    // Holds the id map only while loading; loadTranslation reads it, and it is cleared again at
    // the end.
    literals = new HashMap();
    listAllTextLiterals(literals);
  
    String documentId = getDocumentId();
    
    // load the English translations first (if file exists)
    File translationFile = new File(translationsPath,documentId+"_en.xml");
    // Files load from general to specific: English, then the plain language, then the full locale,
    // with each file overriding the earlier ones.
    if (translationFile.exists())
      loadTranslation(translationFile);
    
    if (applicationLocale != null && applicationLocale.length() > 0 && !applicationLocale.equals("en"))
    {
      int pos = applicationLocale.indexOf("_");
      // A locale such as "fr_CA" first loads documentId_fr.xml and then documentId_fr_CA.xml; a
      // locale with no underscore loads one file.
      if (pos > 0)
      {
        String language = applicationLocale.substring(0,pos);
          // the locale has a country part (such as en_US), so load the plain language translation first
        translationFile = new File(translationsPath,documentId+"_"+language+".xml");
        if (translationFile.exists())
          loadTranslation(translationFile);
      }
        
      translationFile = new File(translationsPath,documentId+"_"+applicationLocale+".xml");
      if (translationFile.exists())
        loadTranslation(translationFile);
    }
    
    literals = null;
    
    synchronized (textLiteralsCollections)
    {
      if (!textLiteralsCollections.contains(this))
      textLiteralsCollections.add(this);
    }
  }

  
  private void loadTranslation(File file)
  {
    try
    {
      InputStream in = new BufferedInputStream(new FileInputStream(file));
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // don't resolve external entities from the translation files
        factory.setExpandEntityReferences(false);
        try
        {
          // Any one of these features may throw, which skips the features after it; entity
          // expansion is already turned off above.
          factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
          factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        catch (ParserConfigurationException e) {} // feature not supported by this parser
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(in);
        Element root = document.getDocumentElement();
        
        if (root != null)
        {
          NodeList nodes = root.getChildNodes();
          for (int i=0; i < nodes.getLength(); i++)
          {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
              Element element = (Element)node;
              
              String id = element.getAttribute("id");
              // Elements whose id matches no declared literal, including those with no id, are
              // ignored.
              TextLiteral base = (TextLiteral) literals.get(id);
              if (base != null)
              {
                base.update(element);
              }
            }
          }
        }
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e) {} // possible parsing problem, etc. - the translation is ignored
  }
  
  
  public static File getTranslationsPath()
  {
    return translationsPath;
  }


  /**
   * Setting a path reloads every registered collection; passing null makes that reload resolve
   * files against the working directory.
   */
  public static void setTranslationsPath(File translationsPath)
  {
    TextLiteralsCollection.translationsPath = translationsPath;
    reInitAll();
  }


  public static String getApplicationLocale()
  {
    return applicationLocale;
  }


  public static void setApplicationLocale(String locale)
  {
    applicationLocale = locale;
    reInitAll();
  }
  
  
  /**
   * Reloads the translations of all created text literals collections.
   */
  private static void reInitAll()
  {
    // Iterates without the list lock and calls init with no synchronization on the path.
    for (int i=0; i < textLiteralsCollections.size(); i++)
    {
      TextLiteralsCollection collection = (TextLiteralsCollection) textLiteralsCollections.get(i);
      collection.init();
    }    
  }
  
  
  /**
   * @return an iterator for all constructed text literals collections
   */
  public static Iterator getAllLiteralsCollections()
  {
    return textLiteralsCollections.iterator();
  }
  
  
}

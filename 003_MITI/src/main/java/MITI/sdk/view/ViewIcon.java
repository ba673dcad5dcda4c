package MITI.sdk.view;

import MITI.util.MIR;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;

/**
 * Utility class to load an icon
 * The icon path may be absolute, relative to the package containing this class,
 * or relative to the view path
 */
public class ViewIcon extends ImageIcon {
   public static ViewIcon getIcon(String gifPath,String viewPath) {
      byte[] buff = null;
      try
      {
         File fp = null;
         InputStream in = null;
         try
         {
            fp = new File(gifPath);
            if (fp.isAbsolute()) {
               in = new FileInputStream(fp);
            } else {
               // Relative paths are first searched as resources next to this class.
               in = ViewIcon.class.getResourceAsStream(gifPath);
               // When no such resource exists, the path is tried relative to the view directory.
               if (in == null) {
                  in = new FileInputStream(viewPath + File.separator + gifPath);
               }
            }
         }
         catch (Exception e)
         {
            if ( MIR.DDEBUG != 0)
               System.err.println("Icon " + gifPath + " not found.");
            return null;
         }

         BufferedInputStream bufin = new BufferedInputStream(in);
         ByteArrayOutputStream bsout = new ByteArrayOutputStream(1024);

         byte[] tab = new byte[1024];
         int dim;

         while ( (dim = bufin.read(tab)) > 0)
            bsout.write(tab,0,dim);

         bufin.close();
         bsout.flush();
         buff = bsout.toByteArray();
         // An empty file is treated as missing and yields null.
         if ( buff.length == 0)
         {
            if ( MIR.DDEBUG != 0)
               System.err.println("warning: " + gifPath + " is zero-length");
            return null;
         }
      }
      catch ( IOException ioe)
      {
         return null;
      }

      return new ViewIcon(buff);
   }//getIcon

   public ViewIcon(byte[] imageData) {
      super(imageData);
   }
}

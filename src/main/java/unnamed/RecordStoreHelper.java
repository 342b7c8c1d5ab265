/*
 * Stores and reads a UTF string in a named MIDP record store, which the constructor opens and
 * creates if absent. write adds a new record on each call. readName reads the first record the
 * enumeration returns, and the store does not fix that order. Any failure yields "Error".
 * hasRecords reports whether anything is stored.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStoreHelper
{
  private String recordName = "";
  RecordStore recordStore;

  public RecordStoreHelper(String string)
  {
    this.recordName = string;
    try
    {
      // If opening fails, recordStore stays null.
      this.recordStore = RecordStore.openRecordStore(this.recordName, true);
    } catch (Exception e) {
      System.out.println(new StringBuffer().append(e).toString());
    }
  }

  public final String readName()
  {
    try
    {
      RecordEnumeration recordEnum;

      // Without a comparator, the store sets the enumeration order, so with several records the
      // one read is not fixed.
      if ((recordEnum = this.recordStore.enumerateRecords(null, null, false)).hasNextElement())
      {
        if (recordEnum.numRecords() > 0)
        {
          int recordId = recordEnum.nextRecordId();
          DataInputStream inputStream = 
            new DataInputStream(
            new ByteArrayInputStream(
            this.recordStore.getRecord(recordId)));

          // Reads the length-prefixed modified UTF-8 format that write produces.
          String name = inputStream.readUTF();
          System.out.println(new StringBuffer().append("name = ").append(name).toString());

          return name;
        }

        return "Error";
      }

      return "Error";
    }
    catch (RecordStoreException recordStoreException)
    {
      System.out.println(recordStoreException);
      recordStoreException.printStackTrace();

      return "Error";
    }
    catch (EOFException eofException) {
      System.out.println(
        new StringBuffer().append("getfileName seting EOFException").append(eofException).toString());

      eofException.printStackTrace();
      return "Error";
    } catch (IOException ioException) {
      System.out.println(ioException);
      ioException.printStackTrace();
    }return "Error";
  }

  /**
   * Adds one record holding the UTF string, as readName reads it.
   */
  public final void write(String name)
  {
    try
    {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      new DataOutputStream(byteStream).writeUTF(name);
      // Each call adds a new record and keeps earlier ones, so repeated writes grow the store.
      this.recordStore.addRecord(byteStream.toByteArray(), 0, byteStream.size());
    } catch (Exception e) {
      System.out.println(new StringBuffer().append(e).toString());
    }
  }

  public final boolean hasRecords()
  {
    boolean isChecked;
    try {
      // Any exception, including a store that never opened, counts as no records.
      if (this.recordStore.getNumRecords() > 0)
        isChecked = true;
      else
        isChecked = false;
    }
    catch (Exception e) {
      isChecked = false;
    }

    return isChecked;
  }
}

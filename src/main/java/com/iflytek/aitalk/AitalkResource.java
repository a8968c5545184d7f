/*
 * Validates and indexes a packed resource file, then serves byte ranges from its named entries.
 * checkResourceFile must run first: it opens the file, checks its length and version, builds the
 * entry list and returns the trailing sub-version, leaving the file open. openFile maps a name to
 * a 1-based handle, readFile reads from that entry, and close releases the shared
 * RandomAccessFile.
 */
package com.iflytek.aitalk;

import com.iflytek.common.util.log.Logging;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class AitalkResource {
    private static final String TAG = "SPEECH_AitalkResource";
	public static final int READ_BUFF_LEN = 1024;
	
	private static final int MD5_LEN = 32;
    private static final int HEAD_LEN = 16;
    private static final int ITEM_LEN = 64;

    private RandomAccessFile mFile;
    private ArrayList<ResourceItem> mResList;
    private String mResourceFile;
    private byte[] mReadBuffer;
    private int mResVersion;
    private int mResSubVersion;
    
    /**
     * Any I/O, size or version failure closes the file and returns ERROR_AITALK_RES instead of
     * throwing; on success the file stays open for readFile.
     */
    public int checkResourceFile(String file, int version) {
    	mResourceFile = file;
    	mResVersion = version;
    	mReadBuffer = new byte[READ_BUFF_LEN];
    	
    	try {
			init();
			return mResSubVersion;
		} catch (FileNotFoundException e) {
		} catch (ResourceVersionException e) {
		} catch (ResourceSizeException e) {
		} catch (IOException e) {
		}
    	close();
    	return AitalkError.ERROR_AITALK_RES;
    }
    
    public int getSubVersion() {
    	return mResSubVersion;
    }
    
    public void close() {
    	if (mFile != null) {
	    	try {
				mFile.close();
			} catch (IOException e) {
				if (Logging.isLoggable()) {
					Logging.logThrowable(TAG, "close IOException", e);
				}
			}
	    	mFile = null;
    	}
    }
    
    public int openFile(String fileName) {
    	int iRes = 0;
    	
    	// Returns 0 both when the name is absent and before initialisation, so 0 is never a valid
    	// handle.
    	if ((mResList == null) || (fileName == null)) { 
    		Logging.logError(TAG, "openFile NULL RES");
    		return 0;
    	}
    	
    	for (int i=0; i<mResList.size(); i++) {
    		ResourceItem item = mResList.get(i);
    		if (fileName.equals(item.name)) {
    			// Handles are list index plus one, so the first entry gets 1.
    			iRes = i+1;
    			break;
    		}
    	}
    	Logging.logInfo(TAG, "openFile "+fileName+" id="+iRes);
    	return iRes;
    }
    
    public byte[] readFile(int handle, int offset, int size) throws IOException {
    	byte[] pBuf;
    	// A 1024-byte read reuses the one shared buffer, so its contents are overwritten by the
    	// next 1024-byte read; other sizes get a fresh array.
    	if (size == READ_BUFF_LEN) {
		    pBuf = mReadBuffer;
    	}
		else {
		    pBuf = new byte[size];
		}
    	
		if (mFile == null){
			Logging.logError(TAG, "readFile ERROR RES");
			throw new FileNotFoundException();
		}
		
		// handle must be a nonzero openFile result; offset is relative to the start of that
		// entry's data.
		ResourceItem item = mResList.get(handle-1);
		
		long seek = item.offset + offset;
		mFile.seek(seek);
		mFile.read(pBuf);
		
		return pBuf;
    }
    
    
    private void init() throws IOException {
    	// Closing first keeps a repeated check from leaving the previous file open.
    	close();
    	
    	mResList = new ArrayList<ResourceItem>();
    	mFile = new RandomAccessFile(mResourceFile,"r");
    	
    	int file_len = (int)mFile.length();
    	@SuppressWarnings("unused")
        int MD5 = readInt(mFile);
    	int count = readInt(mFile);
    	int version = readInt(mFile);
    	int dataSize = readInt(mFile);
    	
    	// The layout is a 16-byte header of four ints, count 64-byte entries, the data, then a
    	// 32-byte tail; count 2 and dataSize 1000 require 128+1000+16+32 = 1176 bytes.
    	int sum = count*ITEM_LEN + dataSize + HEAD_LEN + MD5_LEN;
    	if (file_len != sum) {
    		Logging.logError(TAG, "error size "+file_len+" sum "+sum);
    		mFile.close();
    		mFile = null;
    		throw new ResourceSizeException();
    	}
    	
    	Logging.logInfo(TAG, "VER="+version+" file_len "+file_len+" data_size "+dataSize);
    	
    	if (version != mResVersion) {
    		mFile.close();
    		mFile = null;
    		throw new ResourceVersionException();
		}
    	
    	byte[] str = new byte[ITEM_LEN-4];
    	// Data starts right after the entry table, so with two entries the first begins at byte
    	// 144 and the second at 144 plus the first size.
    	int offset = count*ITEM_LEN + HEAD_LEN;
    	for (int i=0; i<count; i++) {
    		ResourceItem item = new ResourceItem();
    		mFile.read(str);
    		item.size = readInt(mFile);
    		// Each entry is a 60-byte name followed by its 4-byte size; trim drops the name's
    		// padding.
    		item.name =new String(str).trim();
    		item.offset = offset;

    		offset += item.size;
    		mResList.add(item);
    	}
    	
    	long seek = count*ITEM_LEN + HEAD_LEN;
    	seek += dataSize;
    	mFile.seek(seek);
    	// The sub-version is the first int of the tail after the data.
    	mResSubVersion = readInt(mFile);
    	Logging.logInfo(TAG, "mResSubVersion = "+mResSubVersion);
    }


    // reads a little-endian 32-bit integer
    private static final int readInt(RandomAccessFile ras) throws IOException
    {
 		int ch1 = ras.read();
 		int ch2 = ras.read();
 		int ch3 = ras.read();
 		int ch4 = ras.read();
 		// read returns -1 at end of file, so any missing byte makes the OR negative.
 		if ((ch1 | ch2 | ch3 | ch4) < 0)
 			throw new EOFException();

        // Least significant byte first: bytes 0x10,0,0,0 give 16.
        return ((ch1 << 0) + (ch2 << 8) + (ch3 << 16) + (ch4 << 24));
    }
}

/*
 * Persists one save blob as the only record of the slidePuzzle record store. Save and load each
 * open the store into the shared static field and close it before returning, and errors are
 * printed rather than thrown.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class GameSaveStore {
	
	private static String storeName = "slidePuzzle";
	private static RecordStore store;

	public static void save(byte[] data) {
		store = openStore();		
		try {
			// only 1 record!, only 1 add!
			if (!(store.getNumRecords() == 1 && store.getNextRecordID() == 2)) {
				if (store == null) {
					store = openStore();
				}
				try {
					// delete old record
					if (store.getNumRecords() != 0) {
						closeStore();
						// Dropping the whole store resets ID numbering, so the following add
						// produces record ID 1, which load checks for.
						RecordStore.deleteRecordStore(storeName);
						store = openStore(); // open - needed by below add
					}
				} catch (RecordStoreException rse) {
					rse.printStackTrace();
				}
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}		
		closeStore();
	}

	public static byte[] load() {		
		byte[] data = null;
		store = openStore();
		try {
			if (store.getNumRecords() == 1 && store.getNextRecordID() == 2) {
				data = store.getRecord(1);
			}
			closeStore();
			return data;
		} catch (RecordStoreException e) {
			e.printStackTrace();
			closeStore();
			return null;
		}
	}

	private static void closeStore() {
		try {
			if (store != null) {
				store.closeRecordStore();
			}
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	private static RecordStore openStore() {
		try {
			return RecordStore.openRecordStore(storeName, true);
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
			return null;
		}
	}
}

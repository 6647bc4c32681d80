/*
 * Reads a workbook through jxl from assets or a folder; sheets give cell contents as strings.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.keywords.Common;

import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;

/** Stand-in for the B4A jExcel library: reading an .xls workbook, handed on to jxl. */
public class JExcel {
	public static class ReadableWorkbookWrapper {
		private Workbook workbook;

		public void Initialize(String dir, String fileName) throws Exception {
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				workbook = Workbook.getWorkbook(in);
			}
		}

		public ReadableSheetWrapper GetSheet(int index) {
			ReadableSheetWrapper s = new ReadableSheetWrapper();
			s.sheet = workbook.getSheet(index);
			return s;
		}
	}

	public static class ReadableSheetWrapper {
		private Sheet sheet;

		public String GetCellValue(int col, int row) {
			return sheet.getCell(col, row).getContents();
		}

		public int getRowsCount() {
			return sheet.getRows();
		}

		public String getName() {
			return sheet.getName();
		}
	}
}

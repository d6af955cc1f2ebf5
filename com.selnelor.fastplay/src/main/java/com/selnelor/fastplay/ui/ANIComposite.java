/*
 * Builds a settings panel for the startup animation, which is either a list of JPEG images with a
 * delay for each or a single TS stream with video and audio PIDs and codec types. Two radio
 * buttons swap the lower panel: disposeControl removes every child of the root except the
 * file-type row, and the JPEG or TS panel is rebuilt. Each panel's table is bound through a
 * TableViewer to one of two TSParam objects made in createControl, and its Add and Delete buttons
 * edit that param's StartupImage list. getParam copies the table and field values into the active
 * TSParam and stores it on the PrepareSetting; checkInfo and checkAllTextValue validate input.
 */
package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.ts.StartupImage;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.processor.TSParamProcess;
import com.selnelor.fastplay.utility.FileUtils;
import com.selnelor.fastplay.utility.HiToolUtils;

import java.io.File;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class ANIComposite extends SettingComposite {
	public static final String tsType = "ts";
	public static final String jpegType = "jpeg";
	/**
	 * Data tag on the file-type row, which is how disposeControl knows to keep that row.
	 */
	private static final String fileType = "fileType";
	/**
	 * Used both as column headers and as cell-modifier property names: index 2 is the editable
	 * delay column, index 0 is locked, and index 1 titles the single TS column.
	 */
	private static final String[] COLUMN_PROPS = { Messages.ANIComposite_32, Messages.ANIComposite_0,
			Messages.ANIComposite_5 };

	private Composite control;
	private Group grp;
	private Button jpeg;
	private Button ts;
	private Text videoTxt;
	private Text audioTxt;

	private Combo videoCombo;
	private Combo audioCombo;

	/**
	 * jpegParam and tsParam hold each mode's list; aniParam points at whichever one the visible
	 * table shows.
	 */
	protected TSParam jpegParam;
	private TSParam tsParam;
	private TSParam aniParam;

	/**
	 * Suffixes are compared case-sensitively, so ".jpg", ".JPG" and ".jpeg" pass while ".Jpg" or
	 * ".JPEG" do not.
	 */
	private String jpgForamt[] = new String[] { ".jpg", ".JPG", ".jpeg" };

	public ANIComposite(Composite parent, Setting setting) {
		super(parent, setting);
	}

	@Override
	public PrepareSetting getSetting() {
		return (PrepareSetting) super.getSetting();
	}

	/**
	 * Any type other than jpegType, including null, yields tsParam.
	 */
	private TSParam getAniParam(String type) {
		if (jpegType.equals(type))
			return jpegParam;
		else
			return tsParam;
	}

	private void initParam() {

		jpegParam = new TSParam(jpegType);
		tsParam = new TSParam(tsType);

	}

	@Override
	protected Control createControl(Composite parent) {
		// Must run before the panels are built, because createTable binds the table to one of
		// these params.
		initParam();
		control = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout();
		layout.verticalSpacing = 8;
		control.setLayout(layout);
		// The file-type row comes first because createTable reads jpeg.getSelection(); the TS
		// panel is built at start since the TS radio starts selected.
		createFileType(control);
		createTsComposite(control);
		return control;
	}

	private Control createTsComposite(Composite control) {
		final Composite tsComposite = new Composite(control, SWT.BORDER);
		tsComposite.setData(tsType);
		final GridLayout tsLayout = new GridLayout();
		tsLayout.verticalSpacing = 8;
		tsComposite.setLayout(tsLayout);
		tsComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		{
			final Control tableControl = createImagesTable(tsComposite);
			tableControl.setLayoutData(new GridData(GridData.FILL_BOTH));
			final Control screenControl = createScreenControl(tsComposite);
			screenControl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
		return tsComposite;
	}

	private Control createJpegComposite(Composite control) {
		final Composite jpegComposite = new Composite(control, SWT.BORDER);
		jpegComposite.setData(jpegType);
		final GridLayout jpegLayout = new GridLayout();
		jpegLayout.verticalSpacing = 8;
		jpegComposite.setLayout(jpegLayout);
		jpegComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		{
			final Control tableControl = createImagesTable(jpegComposite);
			tableControl.setLayoutData(new GridData(GridData.FILL_BOTH));
		}
		return jpegComposite;
	}

	private Control createFileType(Composite parent) {
		final Composite composite = new Composite(parent, SWT.TOP);
		composite.setData(fileType);
		final GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.horizontalSpacing = 20;
		composite.setLayout(gridLayout);

		final Label fileTypeLabel = new Label(composite, SWT.TOP);
		fileTypeLabel.setText(Messages.ANIComposite_24);
		jpeg = new Button(composite, SWT.RADIO);
		jpeg.setData(jpegType);
		jpeg.setText(Messages.ANIComposite_25);
		jpeg.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clears the old panel so the root holds only the file-type row and one panel;
				// layout() is needed so the new children get sized.
				disposeControl();
				createJpegComposite(control);
				control.layout();
			}
		});
		ts = new Button(composite, SWT.RADIO);
		ts.setData(tsType);
		ts.setText(Messages.ANIComposite_26);
		ts.setSelection(true);
		ts.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				disposeControl();
				createTsComposite(control);
				control.layout();
			}
		});
		return composite;
	}

	// Disposes every child except the file type selector
	private void disposeControl() {
		final Control[] children = control.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] == null)
				continue;
			if (children[i].getData() == null || !children[i].getData().equals(fileType)) {
				children[i].dispose();
				children[i] = null;
			}
		}
	}

	/**
	 * A four-column grid pairs each label with its field. PIDs default to 512 and 650 and are
	 * limited to 4 characters. The combos are filled from enum names, and getParam stores the
	 * selected index, not the name.
	 */
	private Control createScreenControl(Composite parent) {
		grp = new Group(parent, SWT.NONE);
		grp.setText(Messages.ANIComposite_27);
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.horizontalSpacing = 20;
		grp.setLayout(gridLayout);

		Label videoPid = new Label(grp, SWT.NONE);
		videoPid.setText(Messages.ANIComposite_30);
		videoTxt = new Text(grp, SWT.BORDER);
		videoTxt.setText("512");
		videoTxt.setTextLimit(4);
		fillHorizontal(videoTxt);
		addModifyListene(videoTxt);

		Label videoType = new Label(grp, SWT.NONE);
		videoType.setText(Messages.ANIComposite_28);
		videoCombo = new Combo(grp, SWT.READ_ONLY);
		videoCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.VDEC_TYPE.values()));
		videoCombo.select(0);
		fillHorizontal(videoCombo);

		Label audioPid = new Label(grp, SWT.NONE);
		audioPid.setText(Messages.ANIComposite_31);
		audioTxt = new Text(grp, SWT.BORDER);
		audioTxt.setText("650");
		audioTxt.setTextLimit(4);
		addModifyListene(audioTxt);
		fillHorizontal(audioTxt);

		Label audioType = new Label(grp, SWT.NONE);
		audioType.setText(Messages.ANIComposite_29);
		audioCombo = new Combo(grp, SWT.READ_ONLY);
		audioCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.ADEC_TYPE.values()));
		audioCombo.select(0);
		fillHorizontal(audioCombo);
		return grp;
	}

	/**
	 * Two-column grid: the table sits on the left inside its own composite, because
	 * TableColumnLayout sizes the columns of the single table in its parent; createTable adds the
	 * button column on the right.
	 */
	private Control createImagesTable(Composite parent) {
		final Composite tabComposite = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		tabComposite.setLayout(layout);


		final Composite tableParent = new Composite(tabComposite, SWT.NONE);
		TableColumnLayout tcl = new TableColumnLayout();
		tableParent.setLayout(tcl);
		tableParent.setLayoutData(new GridData(GridData.FILL_BOTH));
		createTable(tabComposite, tableParent, tcl);
		return tabComposite;
	}

	/**
	 * Builds the viewer, its columns and buttons for the current mode, chosen from the JPEG
	 * radio's state at build time.
	 */
	private void createTable(final Composite tabComposite, Composite tableParent, final TableColumnLayout tcl) {
		final TableViewer viewer = new TableViewer(tableParent,
				SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
		viewer.setContentProvider(new ContentProvider());
		viewer.setLabelProvider(new TableLabelProvider());
		viewer.setColumnProperties(COLUMN_PROPS);
		final Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Switching modes empties the list of the mode being left, so its images are not kept.
		if (aniParam != null) {
			aniParam.clear();
		}
		if (jpeg.getSelection()) {
			table.setData(jpegType);
			for (int i = 0; i < COLUMN_PROPS.length; i++) {
				final TableColumn column = new TableColumn(table, SWT.LEFT, i);
				column.setText(COLUMN_PROPS[i]);
				// The file path column gets weight 12 and the others 1, so it takes about 12/14 of
				// the width.
				tcl.setColumnData(column, new ColumnWeightData((i == 1) ? 12 : 1));
			}
			aniParam = getAniParam(jpegType);
		} else {
			table.setData(tsType);
			// TS shows one column; the label provider fills column 0 with the file path because TS
			// images get operation type 0.
			final TableColumn column = new TableColumn(table, SWT.LEFT, 0);
			column.setText(COLUMN_PROPS[1]);
			tcl.setColumnData(column, new ColumnWeightData(1));
			aniParam = getAniParam(tsType);
		}
		// ContentProvider turns the TSParam into its StartupImage list, so refresh() always shows
		// the list's current contents.
		viewer.setInput(aniParam);
		final Composite buttonComp = new Composite(tabComposite, SWT.NONE);
		final RowLayout rowLayout = new RowLayout(SWT.VERTICAL);
		rowLayout.pack = false;
		buttonComp.setLayout(rowLayout);
		final Button addBtn = new Button(buttonComp, SWT.NONE);
		addBtn.setText(Messages.ANIComposite_21);
		addBtn.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// open() returns null when the user cancels.
				FileDialog dlg = new FileDialog(getShell(), SWT.OPEN | SWT.MULTI);
				String open = dlg.open();
				if (open == null) {
					return;
				}
				final String path = dlg.getFilterPath();
				final String names[] = dlg.getFileNames();
				if (names == null || names.length < 0)
					return;

				// Counts the JPEG list in either mode; with 28 images and 3 chosen, 31 > 30
				// rejects the whole batch before anything is added.
				if (!checkImageUpper(names.length))
					return;

				// The dialog gives a folder and bare names, so they are joined into full paths.
				final String sep = System.getProperty("file.separator");
				for (String fileName : names) {
					fileName = path + sep + fileName;
					final StartupImage newImage = new StartupImage();
					newImage.setFilePath(fileName);
					if (jpeg.getSelection()) {
						// The first invalid file stops the loop; files added before it stay in the
						// list, so the table is refreshed and renumbered to show them.
						if (!checkJpegFormat(fileName)) {
							viewer.refresh();
							if (jpeg.getSelection())
								resetImageNumber(viewer);
							return;
						} else {
							// Operation type 1 makes the label provider show the image number in
							// column 0.
							newImage.setOpertionType(1);
							aniParam.getStartupImages().add(newImage);
						}
					} else {
						// only one TS file is kept
						if (!checkTsFormat(fileName)) {
							viewer.refresh();
							return;
						} else {
							// Clearing first keeps only one TS file: choosing three valid files
							// leaves just the third.
							aniParam.getStartupImages().clear();
							newImage.setOpertionType(0);
							aniParam.getStartupImages().add(newImage);
						}
					}
				}
				viewer.refresh();
				// Numbers are shown only in JPEG mode, so only that mode renumbers.
				if (jpeg.getSelection())
					resetImageNumber(viewer);
			}
		});
		final Button delBtn = new Button(buttonComp, SWT.NONE);
		delBtn.setText(Messages.ANIComposite_23);
		delBtn.setEnabled(false);
		delBtn.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				final StructuredSelection selection = (StructuredSelection) viewer.getSelection();
				final Object firstElement = selection.getFirstElement();
				// Rows are removed through each selected TableItem's data, which is the
				// StartupImage the content provider supplied.
				final TableItem[] items = viewer.getTable().getSelection();
				for (TableItem item : items) {
					final StartupImage theImage = (StartupImage) item.getData();
					if (theImage != null) {
						aniParam.getStartupImages().remove(theImage);
					}
				}
				viewer.refresh();
				// Renumbering closes gaps: deleting row 2 of 3 turns the old row 3 into number 2.
				resetImageNumber(viewer);
			}
		});
		// Delete is enabled only while at least one row is selected.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				final IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				final Object firstElement = selection.getFirstElement();
				delBtn.setEnabled(firstElement != null);
			}
		});
		// Only JPEG tables are editable; editors 0 and 1 stay null, so only the delay column at
		// index 2 gets an editor.
		if (jpeg.getSelection()) {
			final CellEditor[] editors = new CellEditor[3];
			editors[2] = new IntegerCellEditor(table);
			addCellEditor(viewer, editors);
		}

	}

	/**
	 * Gives 1-based numbers in table row order, which follows the list order since the viewer has
	 * no sorter, then refreshes so column 0 shows them.
	 */
	private void resetImageNumber(TableViewer viewer) {
		TableItem[] Items = viewer.getTable().getItems();
		for (int i = 0; i < Items.length; i++) {
			StartupImage theImage = (StartupImage) Items[i].getData();
			theImage.setImgNum(i + 1);
		}
		viewer.refresh();
	}

	private void addCellEditor(final TableViewer viewer, final CellEditor[] editors) {
		viewer.setCellEditors(editors);
		// The viewer passes the TableItem as element, so its data is unwrapped to reach the
		// StartupImage.
		viewer.setCellModifier(new ICellModifier() {
			@Override
			public void modify(final Object element, final String property, final Object value) {
				StartupImage img = null;
				// A null value comes from an empty editor and leaves the delay unchanged.
				if (value == null) return;
				if (element instanceof StartupImage) {
					img = (StartupImage) element;
				} else if (element instanceof TableItem) {
					img = (StartupImage) ((TableItem) element).getData();
				}
				int intValue = Integer.parseInt((String)value);
				// negative delays become positive, delays keep at most 8 digits
				if(intValue < 0){
					intValue = Integer.valueOf(Math.abs(intValue));
				}
				if(intValue > 99999999){
					String str = String.valueOf(intValue);
					intValue = 	Integer.valueOf(str.substring(0, 8));
				}
				if (img == null)
					return;
				if (property.equals(COLUMN_PROPS[2])) {
					img.setDelay(intValue);
				}
				viewer.refresh();
			}

			@Override
			public Object getValue(final Object element, final String property) {
				// Returns the delay as a String, the type a TextCellEditor shows.
				if (!(element instanceof StartupImage)) {
					return null;
				}
				if (property == null)
					return null;
				final StartupImage img = (StartupImage) element;
				if (property.equals(COLUMN_PROPS[2])) {
					return Integer.toString(img.getDelay());
				}
				return null;
			}

			@Override
			public boolean canModify(final Object element, final String property) {
				// Column 0 is locked here; columns without a cell editor cannot be edited in any
				// case.
				if (property == null)
					return true;
				if (property.equals(COLUMN_PROPS[0])) {
					return false;
				}
				return true;
			}
		});
	}

	@Override
	protected Object getParam() {
		if (jpeg.getSelection()) {
			// paramServer is set only in the JPEG branch.
			paramServer = new TSParamProcess();
			List<StartupImage> startupImages = jpegParam.getStartupImages();
			int len = startupImages.size();
			int[] msArray = new int[len];
			String[] srcFileName = new String[len];
			if (srcFileName.length < 1) {
				MessageDialog.openError(getShell(), Messages.commom_msg_warning, Messages.TS_0);
				return null;
			}
			StartupImage image = null;
			for (int i = 0; i < len; i++) {
				image = startupImages.get(i);
				msArray[i] = image.getDelay();
				srcFileName[i] = image.getFilePath();
			}
			jpegParam.setMsArray(msArray);
			jpegParam.setSrcFiles(srcFileName);
			// In JPEG mode the TS source path holds the install path, not an image file.
			jpegParam.setTsSrcPath(HiToolUtils.getInstallPath());
			getSetting().setParamObj(jpegParam);
		} else {
			// parseInt throws on non-numeric text; checkAllTextValue holds the range check for
			// these fields.
			tsParam.setVideoPid(Integer.parseInt(videoTxt.getText()));
			tsParam.setAudioPid(Integer.parseInt(audioTxt.getText()));
			tsParam.setVideoType(videoCombo.getSelectionIndex());
			tsParam.setAudioType(audioCombo.getSelectionIndex());
			List<StartupImage> startupImages = tsParam.getStartupImages();
			String[] srcFileName = new String[startupImages.size()];
			for (int i = 0; i < srcFileName.length; i++) {
				srcFileName[i] = startupImages.get(i).getFilePath();
			}
			if (srcFileName.length < 1) {
				MessageDialog.openError(getShell(), Messages.commom_msg_warning, Messages.TS_0);
				return null;
			}
			// Only one TS file is ever kept, so the first entry is the source.
			tsParam.setTsSrcPath(srcFileName[0]);
			getSetting().setParamObj(tsParam);
		}
		// Returns the param just stored, or null when an error was shown above.
		return getSetting().getParamObj(); 
	}

	@Override
	protected boolean checkInfo(Object objParam) {
		TSParam param = (TSParam) objParam;
		if (param.getActiontype() == null)
			return true;
		if ("ts".equals(param.getActiontype())) {
			if (!FileUtils.checkFileSize(param.getTsSrcPath())) {
				MessageDialog.openInformation(getShell(), Messages.SettingComposite_14, Messages.TS_file_size_execed);
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks that the file exists, then takes the suffix from the last dot. For example "logo.JPG"
	 * gives ".JPG" and passes, while a name with no dot is rejected.
	 */
	private boolean checkJpegFormat(String fileName) {
		final File file = new File(fileName);
		if (!file.exists()) {
			MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.ANIComposite_File_Not_Exists);
			return false;
		}
		int lastIndexOf = fileName.lastIndexOf(".");
		if (lastIndexOf == -1) {
			MessageDialog.openError(getShell(), Messages.commom_msg_warning, fileName + "\n"
					+ Messages.ANIComposite_Image_Not_Valid);
			return false;
		}

		String suffix = fileName.substring(fileName.lastIndexOf("."));
		if (!isJpgFormat(suffix)) {
			MessageDialog.openError(getShell(), Messages.commom_msg_warning, fileName + "\n"
					+ Messages.ANIComposite_Image_Not_Valid);
			return false;
		}
		return true;
	}

	/**
	 * A TS file is only checked for existence; its content and suffix are not checked.
	 */
	private boolean checkTsFormat(String fileName) {
		final File file = new File(fileName);
		if (!file.exists()) {
			MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.ANIComposite_File_Not_Exists);
			return false;
		}
		return true;
	}

	/**
	 * At most 30 JPEG images in total, counting those already listed.
	 */
	private boolean checkImageUpper(int currentImgNum) {
		if (jpegParam != null && (jpegParam.getStartupImages().size() + currentImgNum) > 30) {
			MessageDialog.openWarning(getShell(), Messages.commom_msg_warning, Messages.ANIComposite_image_upper);
			return false;
		}
		return true;
	}

	private boolean isJpgFormat(String postfix) {
		if (postfix == null)
			return false;
		int length = jpgForamt.length;
		for (int i = 0; i < length; i++) {
			String jpg = jpgForamt[i];
			if (jpg.equals(postfix)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean checkAllTextValue() {
		if (!videoTxt.isDisposed() && !checkTextValue(videoTxt, 0, 8192)) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
					Messages.Label_VideoPID + NLS.bind(Messages.BaseComposite_EnterIntNumbers, "0", "8192"));
			return false;
		}
		if (!audioTxt.isDisposed() && !checkTextValue(audioTxt, 0, 8192)) {
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
					Messages.Label_AudioPID + NLS.bind(Messages.BaseComposite_EnterIntNumbers, "0", "8192"));
			return false;
		}
		return true;
	}

	private static class ContentProvider implements IStructuredContentProvider {
		@Override
		public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		}

		@Override
		public void dispose() {
		}

		@Override
		public Object[] getElements(final Object inputElement) {
			if (inputElement instanceof TSParam) {
				return ((TSParam) inputElement).getStartupImages().toArray();
			}
			return null;
		}
	}

	private static class TableLabelProvider extends LabelProvider implements ITableLabelProvider {
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(final Object element, final int columnIndex) {
			// Column 0 shows the path for TS images (type 0) and the number for others; column 1
			// is the path and column 2 the delay.
			if (element instanceof StartupImage) {
				final StartupImage img = (StartupImage) element;
				switch (columnIndex) {
				case 0:
					return img.getOpertionType() == 0 ? img.getFilePath() : String.valueOf(img.getImgNum());
				case 1:
					return img.getFilePath();
				case 2:
					return Integer.toString(img.getDelay());
				}
			}
			return null;
		}

	}

	/**
	 * Text editor for delays: the validator accepts an Integer, a null, or any string that
	 * parseInt accepts.
	 */
	public static class IntegerCellEditor extends TextCellEditor {

		public IntegerCellEditor(final Composite composite) {
			super(composite);
			setValidator(new ICellEditorValidator() {
				@Override
				public String isValid(final Object object) {
					if (object instanceof Integer)
						return null;
					final String s = (String) object;
					try {
						if (s != null)
							Integer.parseInt(s);
						return null;
					} catch (final NumberFormatException exception) {
						return exception.getMessage();
					}
				}
			});
		}

		@Override
		public Object doGetValue() {

			// Empty text returns null, which the cell modifier treats as no change.
			if (super.doGetValue() == null || ((String) super.doGetValue()).length() <= 0) {
				return null;
			}

			String str = (String) super.doGetValue();
			// Text longer than 8 characters is reported and cut, for example "1234567890" becomes
			// "12345678".
			if (str.length() > 8) {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.commom_msg_warning,Messages.ANIComposite_EnterIntNumbers);
			    str = str.substring(0,8);
			}
				try {
					// On a parse failure the user is told and an Integer 0 is returned instead of
					// a String.
					Integer.valueOf(str);
					return str;
				} catch (Exception e) {
					MessageDialog.openError(Display.getCurrent().getActiveShell(),
							Messages.commom_msg_warning, Messages.ValidInputDelay );
					return 0;
				}
		}

		@Override
		public void doSetValue(Object value) {
			// A null value leaves the editor as it was; otherwise addModifyListene is attached to
			// the editor's text each time a value is set.
			if (value == null)
				return;
			addModifyListene(super.text);
			super.doSetValue(value);
		}
	}

}

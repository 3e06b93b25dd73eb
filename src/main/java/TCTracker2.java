/*
 * An applet that animates a tropical storm's track over a background map, one stored point at a
 * time. Its data comes from a HurrDataSM object: init fills the year and name choices from it, and
 * a new selection loads a storm, after which switchCane re-parses fixed-column text records into
 * parallel latitude, longitude, wind, pressure and date arrays and restarts playback. A background
 * thread advances the shared index selected at the speed the scrollbar sets, while the buttons and
 * mouse clicks stop that thread and move the index directly. The inner canvas redraws everything
 * into an offscreen image on each repaint, colouring each point by wind speed.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.net.URL;

public class TCTracker2 extends Applet implements ItemListener, Runnable, ActionListener, MouseListener, AdjustmentListener{
	/**
	 * Parallel arrays: index i is the same track point in each, and all have length dl after
	 * parseData.
	 */
	double[] lat, lon, pres, wind;
	String[] date;
	String stormYear, stormName;
	/**
	 * Number of track points; it bounds selected, and it stays 0 until parseData runs.
	 */
	int dl = 0;
	Graphics offscreen;
	Image offscreenImg;
	GridBagLayout gridbag=new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	Choice cName, cYear, cBig;
	MyCanvas swatch;
	HurrDataSM hd;
	Button buttonBegin = new Button("|<<-");
	Button buttonBack = new Button("|<-");
	/**
	 * The action command is switched together with the label, so actionPerformed can tell from the
	 * command alone whether a press means play or pause.
	 */
	Button buttonPP = new Button("| |");		//toggles between ">" and "| |"
	Button buttonForward = new Button("->|");
	/**
	 * Index of the current point; the stepping code keeps it within 0..dl-1, and paint reads it
	 * directly.
	 */
	int selected = 0;
	/**
	 * While 1, only the points before selected are drawn; runBlock sets it to 0 when the track
	 * wraps, and after that the whole track is drawn.
	 */
	int firsttime = 1;
	int firstLoad = 1;
	/**
	 * The current animation thread; null means playback is stopped.
	 */
	Thread runner;
	double timerInt = 0.1;		//seconds between updates
	Image backg = null;
	
	//////////////////////////////////////////////////////////////
	// Initialisation routine    
	//////////////////////////////////////////////////////////////
	public void init(){

		setLayout(gridbag);

		swatch = new MyCanvas();
		swatch.addMouseListener(this);		//allows for swatch to be clicked on and detect location
		hd = new HurrDataSM();
		// This runs before hd.newestYear and hd.oldestYear are read below.
		hd.getYearInfo();

		// The canvas spans all 10 columns of row 0, and its weighty of 99 gives it nearly all of
		// the extra vertical space.
		buildConstraints(gbc, 0, 0, 10, 1, 100, 99);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(swatch, gbc);
		add(swatch);

		Label selBig = new Label("Select Big Hurricane");
		buildConstraints(gbc, 0, 1, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(selBig, gbc);
		add(selBig);
		
		cBig = new Choice();
		// This header entry is ignored by itemStateChanged, whose name part for it is "Name".
		cBig.add("Name (Year)");
		cBig.add("KATRINA (2005)");
		cBig.add("RITA (2005)");
		cBig.add("WILMA (2005)");
		cBig.add("FRANCES (2004)");
		cBig.add("IVAN (2004)");
		cBig.add("ALLISON (2001)");
		cBig.add("MITCH (1998)");
		cBig.add("GEORGES (1998)");
		cBig.add("FRAN (1996)");
		cBig.add("OPAL (1995)");
		cBig.add("ANDREW (1992)");
		cBig.add("BOB (1991)");
		cBig.add("HUGO (1989)");
		cBig.add("GILBERT (1988)");
		cBig.add("ELENA (1985)");
		cBig.add("ALICIA (1983)");
		cBig.add("ALLEN (1980)");
		cBig.add("FREDERIC (1979)");
		cBig.add("AGNES (1972)");
		cBig.add("CAMILLE (1969)");
		cBig.add("BETSY (1965)");
		cBig.add("AUDREY (1957)");
		
		cBig.addItemListener(this);
		buildConstraints(gbc, 1, 1, 2, 1, 10, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(cBig, gbc);
		add(cBig);

		Label orLabel = new Label(", OR");
		buildConstraints(gbc, 3, 1, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(orLabel, gbc);
		add(orLabel);

		buttonBegin.addActionListener(this);
		buttonBack.addActionListener(this);
		buttonPP.addActionListener(this);
		buttonForward.addActionListener(this);		
		
		Label spaceLabel1 = new Label("    ");
		buildConstraints(gbc, 4, 1, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(spaceLabel1, gbc);
		add(spaceLabel1);
		Label spaceLabel2 = new Label("    ");
		buildConstraints(gbc, 5, 1, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridbag.setConstraints(spaceLabel2, gbc);
		add(spaceLabel2);
		buttonBegin.setActionCommand("Begin");
		buildConstraints(gbc, 6, 1, 1, 1, 100, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(buttonBegin, gbc);
		add(buttonBegin);
		buttonBack.setActionCommand("REW");
		buildConstraints(gbc, 7, 1, 1, 1, 100, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(buttonBack, gbc);
		add(buttonBack);
		buttonPP.setActionCommand("Pause");
		buildConstraints(gbc, 8, 1, 1, 1, 100, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(buttonPP, gbc);
		add(buttonPP);
		buttonForward.setActionCommand("FF");
		buildConstraints(gbc, 9, 1, 1, 1, 100, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(buttonForward, gbc);
		add(buttonForward);

		Label selStormYear = new Label("Select Year");
		buildConstraints(gbc, 0, 2, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(selStormYear, gbc);
		add(selStormYear);
		cYear = new Choice();
		// The years are added from newest down to oldest inclusive, so index 0, which is selected
		// at first, is the newest year; this matches setNewChoice(hd.newestYear) below.
		int newY = Integer.parseInt(hd.newestYear);
		int oldY = Integer.parseInt(hd.oldestYear);
		for(int i = newY; i >= oldY; i--)
		{
			cYear.add(String.valueOf(i));
		}	
		cYear.addItemListener(this);
		buildConstraints(gbc, 1, 2, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(cYear, gbc);
		add(cYear);

		Label spc4 = new Label("   ");
		buildConstraints(gbc, 2, 2, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(spc4, gbc);
		Label selStormName = new Label(", and Select Storm");
		buildConstraints(gbc, 2, 2, 2, 1, 10, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(selStormName, gbc);
		add(selStormName);
		cName = new Choice();
		setNewChoice(hd.newestYear);
		cName.addItemListener(this);
		buildConstraints(gbc, 4, 2, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(cName, gbc);
		add(cName);

		Label speedLabel = new Label("Speed");
		buildConstraints(gbc, 7, 2, 1, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(speedLabel, gbc);
		add(speedLabel);
		// Value 9, visible amount 1, range 6..12, so the user can reach 6..11, and the delay runs
		// from 1.1-0.6=0.5 s down to 0, which the check below clamps.
		Scrollbar scroller = new Scrollbar(Scrollbar.HORIZONTAL, 9, 1, 6, 12);
		scroller.setBlockIncrement(2);
		scroller.addAdjustmentListener(this);
		timerInt = 1.1 - scroller.getValue() * 0.1;
		if(timerInt <= 0.0) timerInt = 0.01;
		buildConstraints(gbc, 8, 2, 2, 1, 10, 1);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridbag.setConstraints(scroller, gbc);
		add(scroller);

		// The image is fetched relative to the applet's code base; getImage returns without
		// waiting for it to load.
		String surl = getCodeBase().toString() + "bgimg.gif";
		try {
			backg = getImage(new URL(surl));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		// The initial selections are read and playback is started before the first paint.
		stormName = cName.getSelectedItem();
		stormYear = cYear.getSelectedItem();
		switchCane();
		repaint();
	}//end initialize 


	//////////////////////////////////////////////////////////////
	// Event Handling Routines
	public void adjustmentValueChanged(AdjustmentEvent evt) {
		// A higher slider value gives a shorter delay: 6 gives 0.5 s and 9 gives 0.2 s.
		timerInt = 1.1 - evt.getValue() * 0.1;
		if(timerInt <= 0.0) timerInt = 0.01;	//timerInt must stay positive
	}
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Every branch except Play stops playback and turns the button back into Play, so the next
		// press resumes from the new index.
		if (command == "Begin"){
			stop();
			selected = 0;
			buttonPP.setLabel(">");
			buttonPP.setActionCommand("Play");	
		}
		else if (command == "REW")	{
			stop();
			// The guards here and in FF keep selected within 0..dl-1; at either end the press does
			// nothing.
			if(selected > 0) selected = selected - 1;
			buttonPP.setLabel(">");
			buttonPP.setActionCommand("Play");
		}
		else if (command == "Play")	{
			start();
			buttonPP.setLabel("| |");
			buttonPP.setActionCommand("Pause");	
		}
		else if (command == "Pause")	{
			stop();
			buttonPP.setLabel(">");
			buttonPP.setActionCommand("Play");
		}
		else if (command == "FF")	{
			stop();
			if(selected+1 < dl) selected = selected + 1;
			buttonPP.setLabel(">");
			buttonPP.setActionCommand("Play");
		}
		
		swatch.repaint();
	}
	public void itemStateChanged(ItemEvent ie){
		if(ie.getSource() == cBig)
		{
			/*select the hurricane from the big hurr. list*/
			String bname = cBig.getSelectedItem();
			// For "KATRINA (2005)", indexOf(' ') is 7, so the name is "KATRINA" and the year is
			// the text from index 9 up to the closing parenthesis, "2005".
			String sname = bname.substring(0, bname.indexOf(' '));
			String syear = bname.substring(bname.indexOf(' ')+2, bname.length()-1);
			if(sname.compareTo("Name") == 0) return;
			// The names for that year must be loaded into cName before the storm name can be
			// selected in it.
			cYear.select(syear);
			setNewChoice(syear);
			cName.select(sname);
			// The storm is loaded before switchCane parses hd.hurr.
			hd.checkToLoad(syear, sname);
			stormName = cName.getSelectedItem();
			stormYear = cYear.getSelectedItem();
			switchCane();
			swatch.repaint();
		}
		else if(ie.getSource() == cYear)
		{
			// getItem holds the newly chosen year as a string.
			setNewChoice((String) ie.getItem());
			// The year's first storm now shows selected in cName, so it is loaded as if chosen there.
			itemStateChanged(new ItemEvent(cName, ItemEvent.ITEM_STATE_CHANGED, cName.getSelectedItem(), ItemEvent.SELECTED));
			swatch.repaint();
		}
		else if(ie.getSource() == cName)
		{
			hd.checkToLoad(cYear.getSelectedItem(), cName.getSelectedItem());
			stormName = cName.getSelectedItem();
			stormYear = cYear.getSelectedItem();
			// The big-storm list is reset to its header, since the current storm was picked by
			// year and name.
			cBig.select(0);
			switchCane();
			swatch.repaint();
		}
	}
	
	/**
	 * Shares its lock with runBlock, so resetting the index and rebuilding the arrays never
	 * interleave with a step.
	 */
	public synchronized void switchCane(){
		selected = 0;
		firsttime = 1;
		parseData();
		// start only creates a thread when none is running, so an animation already in progress
		// simply continues on the new arrays.
		start();
		buttonPP.setLabel("| |");
		buttonPP.setActionCommand("Pause");	
	}
	
	/**
	 * cName is emptied and refilled, so an empty name array leaves it empty.
	 */
	public void setNewChoice(String year){
		String[] nlist = hd.getNameList(year);
		cName.removeAll();
		for(int i = 0; i < nlist.length; i++)
		{
			cName.add(nlist[i]);
		}
	}
	
	/**
	 * The thresholds are in knots, as paint labels the wind; each lower bound is inclusive, so for
	 * example 100 kt falls under 114 and gives magenta.
	 */
	public Color getColor(double wind){
		if(wind < 34.0) return Color.yellow;
		else if(wind < 64.0) return Color.green;
		else if(wind < 83.0) return Color.orange;
		else if(wind < 96.0) return Color.pink;
		else if(wind < 114.0) return Color.magenta;
		else if(wind < 136.0) return Color.red;
		else return Color.black;
	}
	
	/**
	 * The current point is drawn as a 13-pixel grey ring first, so any track dots drawn afterwards
	 * sit on top of it.
	 */
	public void plotPoints(Graphics brush){
		Point here = new Point(0, 0);
		brush.setColor(Color.lightGray);
		// Longitude is stored as positive west, as paint prints it with "W", so it is negated for
		// convert.
		here.setLocation(convert(lat[selected], -1.0*lon[selected]));
		brush.fillOval(here.x-6, here.y-6, 13, 13);
		brush.setColor(Color.black);
		brush.drawOval(here.x-6, here.y-6, 13, 13);
		if(firsttime == 1){
			for(int i = 0; i < selected; i++){
				here.setLocation(convert(lat[i], -1.0*lon[i]));
				brush.setColor(getColor(wind[i]));				
				brush.fillOval(here.x-3, here.y-3, 7, 7);
			}
		}
		else{
			for(int i = 0; i < dl; i++){
				here.setLocation(convert(lat[i], -1.0*lon[i]));
				brush.setColor(getColor(wind[i]));
				brush.fillOval(here.x-3, here.y-3, 7, 7);
			}
		}
	}
	
	/**
	 * A linear map: longitude -105 gives x 0 and -10 gives x 734, latitude 50 gives y 0 and 5
	 * gives y 390; for example, (25, -80) gives (193, 216).
	 */
	public Point convert(double _lat, double _lon){
		//convert lat/lon into image coords that can be used to 
		//index points on background image
		int x = (int) (0.0 + (105.0 + _lon) * 734.0 / 95.0);
		int y = (int) (0.0 - (_lat - 50.0) * 390.0 / 45.0);
		return new Point(x, y);
	}
	
	//////////////////////////////////////////////////////////////
	// Drawing Routines
	// Draw contents of shapes offscreen then transfer to screen
	///////////////////////////////////////////////////////////////
	class MyCanvas extends Canvas{
		
		public void paint(Graphics g){
			// A fresh offscreen image the size of the canvas is made on every paint.
			offscreenImg = createImage(this.getSize().width, this.getSize().height);
			offscreen = offscreenImg.getGraphics();
			//Clear the canvas
			offscreen.drawImage(backg, 0, 0, this);
			plotPoints(offscreen);
			offscreen.setColor(Color.black);
			// Assumes parseData has filled the arrays and that selected indexes into them.
			offscreen.drawString(stormName + ", " + stormYear + "  Date: " + date[selected], 7, 14);
			offscreen.drawString("Latitude: " + lat[selected] + "N, Longitude: " + lon[selected] + "W", 7, 27);
			// Miles per hour are knots times 1.15, truncated; 100 kt shows as 115 mph.
			offscreen.drawString("Wind: " + wind[selected] + "kts (" + ((int) (wind[selected]*1.15)) + "mph), Pressure: " + pres[selected] + "mb", 7, 40);
			// The image is drawn at offset (10,10); getClickDist subtracts the same offset.
			g.drawImage(offscreenImg,10,10,this);
			offscreen.dispose();
		}  
		/**
		 * Calling paint directly skips the default background clear of update.
		 */
		public void update(Graphics g){
			paint(g);
		}
		public void waitForImage(Component c, Image im){
			MediaTracker mt = new MediaTracker(c);          
			try {   
				mt.addImage(im, 0);
				mt.waitForID(0);        
			} catch (InterruptedException e) {
				e.printStackTrace();            
			}
		}
	}//end class MyCanvas
	//////////////////////////////////////////////////////////////
	// Animation Section 
	public synchronized void runBlock(){
		// Steps one point forward; at the last point it wraps to 0 and marks the first pass as
		// done. With dl of 0 neither branch runs. It shares a lock with switchCane, so a step never
		// lands on a newly loaded, shorter track.
		if(selected+1 < dl) selected = selected + 1;
		else if(selected + 1 == dl){
			selected = 0;
			firsttime = 0;
		}
		// Each step triggers a redraw of the canvas.
		swatch.repaint();
	}

	///////////////////////////////////////////////////////
	public void run(){
		// While runner is alive, repeat the animation.
		Thread thisThread = Thread.currentThread();
		// The loop ends once stop() or a later start() replaces runner, so setting runner to null
		// is how playback is halted; the thread finishes after its current sleep, and leaves alone
		// a runner that a later start() made.
		while (thisThread == runner){
			runBlock();        
			try{
				// The delay is cast to whole milliseconds: 0.2 s gives 200 ms and the 0.01 clamp
				// gives 10 ms.
				Thread.sleep((int) (timerInt * 1000) );
			}catch (InterruptedException e){/*NOP*/ }
		}
		if (runner == thisThread) stop();
	}

	///////////////////////////////////////////////////////
	public void start(){
		// Only one animation thread exists at a time; pressing start while playing does nothing.
		if (runner == null){
			runner = new Thread(this);
			runner.start();
		}
	}
	///////////////////////////////////////////////////
	public void stop(){
		if (runner != null) {                
			// Only the reference is cleared; the thread notices on its next loop check.
			runner =null;
		}
	}
	///////////////////////////////////////////////////
	public void destroy(  ){
	}
	///////////////////////////////////////////////////////////////////////////

	public void parseData(){
		// getDataLen gives how many records of hd.hurr are parsed.
		dl = hd.getDataLen();
		lon = new double[dl];
		lat = new double[dl];
		pres = new double[dl];
		wind = new double[dl];
		date = new String[dl];

		for(int i = 0; i < dl; i++){
			// Each value is read from fixed columns; the position is stored in tenths, so a field
			// such as "253" becomes 25.3, and a field that is not numeric throws
			// NumberFormatException out of parseData.
			lat[i] = Double.valueOf(hd.hurr[i].substring(10, 13)).doubleValue() / 10.0;
			lon[i] = Double.valueOf(hd.hurr[i].substring(14, 18)).doubleValue() / 10.0;
			wind[i] = Double.valueOf(hd.hurr[i].substring(19, 22)).doubleValue();
			pres[i] = Double.valueOf(hd.hurr[i].substring(23, 27)).doubleValue();
			// The label is built from three slices of the record's leading columns.
			date[i] = hd.hurr[i].substring(0, 2) + "/" + hd.hurr[i].substring(3, 5) + "  " + hd.hurr[i].substring(6, 9);
		} 
	}
	public double getClickDist(int pointIndex, Point clickedPoint){
		// The canvas offset of 10 is removed so that the click and the track points share the same
		// coordinates.
		double clikx = clickedPoint.x-10.00;
		double cliky = clickedPoint.y-10.00;
		Point stormxy = convert(lat[pointIndex], -1.00*lon[pointIndex]);
		double stormx = stormxy.x;
		double stormy = stormxy.y;
		return Math.sqrt(Math.pow( clikx-stormx, 2.00) + Math.pow(cliky-stormy, 2.00));
	}
	
	public void mouseClicked(MouseEvent evt) {
		// A click stops playback and leaves the button ready to play.
		stop();
		buttonPP.setLabel(">");
		buttonPP.setActionCommand("Play");
		// The strict < keeps the earliest point when distances tie; with dl of 0, selected becomes
		// 0.
		double mindist = 9999.0;
		int minPoint = 0;
		for(int i = 0; i < dl; i++){	//search through storm points to find point at which mouse clicked
										//finds point with smallest distance between two points
			double tempDist = getClickDist(i, evt.getPoint());
			if(tempDist < mindist){
				mindist = tempDist;
				minPoint = i;
			}
		}
		selected = minPoint;
		swatch.repaint();
	}	
	public void mouseEntered(MouseEvent evt){
	}

	public void mouseExited(MouseEvent evt){
		
	}

	public void mousePressed(MouseEvent evt){

	}
	public void mouseReleased(MouseEvent evt){}

	/**
	 * Sets only the grid cell, span and weights; because gbc is shared, each caller sets anchor
	 * and fill again after calling it.
	 */
	public void buildConstraints(GridBagConstraints gbc, int gx,int gy, int gw, int gh, int wx, int wy)
	{	gbc.gridx = gx; gbc.gridy = gy;
	gbc.gridwidth = gw; gbc.gridheight = gh;
	gbc.weightx = wx; gbc.weighty = wy;
	} 
}//end class TCTracker2

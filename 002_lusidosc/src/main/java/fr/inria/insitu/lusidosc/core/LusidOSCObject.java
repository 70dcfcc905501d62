package fr.inria.insitu.lusidosc.core;

import com.illposed.osc.OSCMessage;

/**
 * <p>
 *  Implementation of a Lusid Tracked Object. This object can be an 
 *  ordinary object of a connected mobile device or can be a compound 
 *  object, which can contain other ordinary objects or compound objects.
 * </p>
 *
 */


public class LusidOSCObject {
	
	//A number to roughly represent 2*PI, used for rotation calculations
	protected final static float TWO_PI = 2.f*(float)Math.PI;
	
	/**
	 * The unique identifier as specified in Lusid/OSC 1.0
	 */
	protected String uniqueID;
	/**
	 * The x coordinate in mm (increasing right)
	 */
	protected int x;

	/**
	 * The y coordinate in mm (increasing top to bottom)
	 */
	protected int y;

	/**
	 * The z coordinate in mm (increasing towards the sensor)
	 */
	protected int z;

	/**
	 * A cumulative rotation around the Xm axis, in radians
	 */
	protected float rX;

	/**
	 * A cumulative rotation around the Ym axis, in radians
	 */
	protected float rY;

	/**
	 * A cumulative rotation around the Zm axis, in radians
	 */
	protected float rZ;
	
	/**
	 * The frame times of the current and the previous update. getMicroSecUpdateDiff returns their
	 * difference.
	 */
	protected long thisFrameMicroSeconds = 0;
	protected long lastFrameMicroSeconds = 0;

	/**
	 * The most recent x coordinate in mm (increasing right)
	 */
	protected int lastX;

	/**
	 * The most recent y coordinate in mm (increasing top to bottom)
	 */
	protected int lastY;

	/**
	 * The most recent z coordinate in mm (increasing towards the sensor)
	 */
	protected int lastZ;

	/**
	 * The most recent cumulative rotation around the Xm axis, in radians
	 */
	protected float lastRX;

	/**
	 * The most recent cumulative rotation around the Ym axis, in radians
	 */
	protected float lastRY;

	/**
	 * The most recent cumulative rotation around the Zm axis, in radians
	 */
	protected float lastRZ;

	/**
	 * A special text string representing the data encoding method
	 */
	protected String encoding;

	/**
	 * A special text string representing application-specific object data
	 */
	protected String data;
	
	/**
	 * A link to a compound object which contains this object, if any
	 */
	protected LusidOSCCompoundObject parent = null;
	
	
	
	
	
	
	/**
	 *  A constructor for a Lusid object with all information known. Note that
	 *  the parent is always <code>null</code> by default. When adding the 
	 *  object to a compound object, this parent reference must be set.
	 *  
	 * 	@param	uniqueID				the globally unique identifier of the object
	 * 	@param 	x 				the x position of the object in mm, increasing right
	 * 	@param 	y 				the y position of the object in mm, increasing top to bottom
	 * 	@param 	z 				the z position of the object in mm, increasing towards the sensor
	 * 	@param 	rX 				the cumulative rotation around the Xm axis, in radians
	 * 	@param 	rY 				the cumulative rotation around the Ym axis, in radians
	 * 	@param 	rZ 				the cumulative rotation around the Zm axis, in radians
	 * 	@param 	encoding 			the String describing the encoding of the data field 
	 * 	@param 	data 				a String with the last data received for this object
	 * 	@param 	frameTotMicroSec	the amount of microseconds elapsed since the start of the Lusid event
	 */
	public LusidOSCObject(String uniqueID, 
			         int x, int y, int z,
					 float rX, float rY, float rZ, String encoding, 
					 String data, long frameTotMicroSec) {
		
		this.uniqueID = uniqueID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rX = rX;
		this.rY = rY;
		this.rZ = rZ;
		// The previous values start equal to the current ones, so a new object shows zero movement
		// until its first update.
		this.lastX = x;
		this.lastY = y;
		this.lastZ = z;
		this.lastRX = rX;
		this.lastRY = rY;
		this.lastRZ = rZ;
		
		this.encoding = encoding;
		this.data = data;
		// Both frame times start with the same value, so getMicroSecUpdateDiff returns 0 until the
		// first update.
		this.thisFrameMicroSeconds = frameTotMicroSec;
		this.lastFrameMicroSeconds = frameTotMicroSec;
	}

	/**
	 *  A constructor for a Lusid object of which only the identifier is known.
	 *  All positions, rotations and the frame time are zero, the encoding and
	 *  data are empty strings.
	 *  
	 * 	@param	uniqueID				the globally unique identifier of the object
	 * 
	 * 	@see #LusidOSCObject(String, int, int, int, float, float, float, String, String, long)
	 */
	public LusidOSCObject(String uniqueID) {
		this(uniqueID, 0, 0, 0, 0f, 0f, 0f, "","",0);
	}


	
	/**
	 *  A very basic copy constructor for cloning an object
	 * 	@param 	l 				the LusidOSCObject to be cloned
	 */
	public LusidOSCObject(LusidOSCObject l) {
		// The parent link is not copied. The copy starts with a null parent until setParent is
		// called.
		this.uniqueID = l.uniqueID;
		this.x = l.getX();
		this.y = l.getY();
		this.z = l.getZ();
		this.rX = l.getRotX();
		this.rY = l.getRotY();
		this.rZ = l.getRotZ();
		this.lastX = l.getLastX();
		this.lastY = l.getLastY();
		this.lastZ = l.getLastZ();
		this.lastRX = l.getLastRotX();
		this.lastRY = l.getLastRotY();
		this.lastRZ = l.getLastRotZ();
		
		this.encoding = l.getEncoding();
		this.data = l.getData();
		this.thisFrameMicroSeconds = l.thisFrameMicroSeconds;
		this.lastFrameMicroSeconds = l.lastFrameMicroSeconds;
	}

	
	/**
	 * 	Get a link to the compound object of which this object is a member.
	 * 
	 * 	@return The link to the parent object, or <code>null</code> if the
	 * 		object is not a member of a compound object.
	 */
	public LusidOSCCompoundObject getParent() {
		return this.parent;
	}

	/**
	 * 	Set a new link to the compound object of which this object is a member.
	 * 
	 * 	@param parent A link to the parent object, or <code>null</code> if no 
	 * 		parent object exists.
	 */
	public void setParent( LusidOSCCompoundObject parent ) { 
		// Only this object's link changes here. The compound object's own list of members is not
		// touched.
		this.parent = parent; }
	

	/**
	 *  Keeps the current position, rotation and frame time as the previous
	 *  ones and stores the new values.
	 */
	public void update(int x, int y, int z, 
							float rX, float rY, float rZ, String encoding, 
						    String data, long frameTotMicroSec) {
		// The current values must be saved as the previous ones before they are overwritten.
		// Reversing these two blocks would make the previous values equal to the new ones.
		lastX = this.x;
		lastY = this.y;
		lastZ = this.z;
		lastRX = this.rX;
		lastRY = this.rY;
		lastRZ = this.rZ;
		
		this.x = x;
		this.y = y;
		this.z = z;
		this.rX = rX;
		this.rY = rY;
		this.rZ = rZ;
		this.encoding = encoding;
		this.data = data;
		// Same order rule for the frame time. For example, a current time of 1000 and a new time
		// of 1500 give a difference of 500 after this update.
		lastFrameMicroSeconds = thisFrameMicroSeconds;
		thisFrameMicroSeconds = frameTotMicroSec;
	}

	/**
	 *  Returns the globally uniqueID 
	 *  @return 	the uniqueID String
	 */
	public String getUniqueID() {
		return uniqueID;
	}



	/**
	 *  Returns the x coordinate
	 *  @return 	the x coordinate, in mm, increasing to the right
	 */
	public int getX() { return x; }
	

	/**
	 * 	Returns the y coordinate
	 * 	@return 	the y coordinate, in mm, increasing top to bottom
	 */
	public int getY() {
		return y;
	}

	/**
	 * 	Returns the z coordinate
	 * 	@return 	the z coordinate, in mm, increasing closer to the sensor
	 */
	public int getZ() {
		return z;
	}
	

	/**
	 * 	Returns the rotation around the <b>X</b> axis, in radians
	 * 	@return 	the rotation around the x axis in radians
	 */
	public float getRotX() {
		return rX;
	}

	/**
	 * 	Returns the rotation around the <b>Y</b> axis, in radians
	 * 	@return 	the rotation around the Y axis in radians
	 */
	public float getRotY() {
		return rY;
	}
	

	/**
	 * 	Returns the rotation around the <b>Z</b> axis, in radians
	 * 	@return 	the rotation around the Z axis in radians
	 */
	public float getRotZ() {
		return rZ;
	}

	
	/**
	 * 	Returns a string representing the data encoding and parsing method 
	 * 	for the data field. Depending on the specific Aggregator that is 
	 * 	in use, this may be a constant string for all objects, or it may 
	 * 	change dynamically.
	 * 
	 * 	@return a string representing the data encoding e.g. <code>
	 * 			'application/x-plist;charset=UTF-8'</code>
	 */
	public String getEncoding() {
		return encoding;
	}
	
	/**
	 * 	Returns a string representing the data field for this object. Depending
	 * 	on the specific Aggregator that is in use, this may be a constant string
	 * 	for all objects, or it may change dynamically.
	 * 
	 * 	@return a string representing the data field, e.g. <code>
	 * 			'<plist version="1.0">\n<dict>\n<key>...</key>\n</dict></plist>\n'<code>
	 */
	public String getData() {
		return data;
	}
	
	/**
	 * 	Returns the previous x coordinate
	 * 	@return 	the previous x coordinate, in mm, increasing to the right
	 */
	public int getLastX() {
		return lastX;
	}
	

	/**
	 * 	Returns the previous y coordinate
	 * 	@return 	the previous y coordinate, in mm, increasing top to bottom
	 */
	public int getLastY() {
		return lastY;
	}

	/**
	 * 	Returns the previous z coordinate
	 * 	@return 	the previous z coordinate, in mm, increasing closer to the sensor
	 */
	public int getLastZ() {
		return lastZ;
	}
	

	/**
	 * 	Returns the previous rotation around the <b>X</b> axis, in radians
	 * 	@return 	the previous rotation around the x axis in radians
	 */
	public float getLastRotX() {
		return lastRX;
	}

	/**
	 * 	Returns the previous rotation around the <b>Y</b> axis, in radians
	 * 	@return 	the previous rotation around the Y axis in radians
	 */
	public float getLastRotY() {
		return lastRY;
	}
	

	/**
	 * 	Returns the previous rotation around the <b>Z</b> axis, in radians
	 * 	@return 	the previous rotation around the Z axis in radians
	 */
	public float getLastRotZ() {
		return lastRZ;
	}

	/**
	 * 	Returns the time in microseconds between the last two position updates
	 * 	@return 	microseconds between the last two position frames
	 */
	public long getMicroSecUpdateDiff() {
		// The result is 0 before any update. Nothing here checks that frame times increase, so an
		// older frameTotMicroSec gives a negative difference.
		return thisFrameMicroSeconds - lastFrameMicroSeconds;
	}

	
	/**
	 * 	Returns a Lusid/OSC message for setting (updating) this object on a 
	 * 	listening Lusid-enable client.
	 * 	@return 	Lusid/OSC message
	 */
	public OSCMessage[] getSetMessage() {
		// This call also rewrites the stored rotations in place. After it, getRotX/Y/Z return the
		// normalized values, while the previous rotations stay as they were.
		OSCMessage message = new OSCMessage();
		message.setAddress(LusidOSCSender.LUSIDOSC_PROTOCOL_ADDRESS);
		/* The Y value is negated to follow the right-handed coordinate
		 * system of the protocol. */
		message.addArgument(LusidOSCSender.LUSIDOSC_SET_COMMAND);
		message.addArgument(uniqueID);
		message.addArgument(x);
		message.addArgument(-y);
		message.addArgument(z);
		
		// normalize the rotations to the range [0, 2*PI)
		rX =  rX % TWO_PI;
		// Java's % keeps the sign of the left operand, so a negative remainder is shifted up by
		// TWO_PI. For example, -1 % TWO_PI is -1, which becomes about 5.283, and 7 becomes about
		// 0.717.
		if (rX < 0) rX = TWO_PI + rX;
		rY =  rY % TWO_PI;
		if (rY < 0) rY = TWO_PI + rY;
		rZ =  rZ % TWO_PI;
		if (rZ < 0) rZ = TWO_PI + rZ;
		
		message.addArgument(rX);
		message.addArgument(rY);
		message.addArgument(rZ);
		message.addArgument(encoding);
		message.addArgument(data);
		
		// A single-element array, which the sender adds to its bundle one message at a time.
		return new OSCMessage[]{message};
	}

}

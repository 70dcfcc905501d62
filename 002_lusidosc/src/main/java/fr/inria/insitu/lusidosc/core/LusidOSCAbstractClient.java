package fr.inria.insitu.lusidosc.core;

import com.illposed.osc.OSCListener;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortIn;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * LusidOSCAbstractClient Abstract class handling the low level Lusid Protocol
 * messages. A subclass need only to implement these abstract methods to
 * implement a client capable of dealing with Lusid.
 */

abstract public class LusidOSCAbstractClient implements OSCListener {

	protected int port = 3333; // The Lusid OSC Port

	private OSCPortIn oscPort; // The UDP port to read from

	// A map of Lusid OSC Objects by their unique ID
	private Hashtable<String, LusidOSCObject> objectList = new Hashtable<String, LusidOSCObject>();

	// Used to quickly determine which objects are removed from the map
	private Vector<String> aliveObjectList = new Vector<String>();

	// Used to keep track of new "alive" packets
	private Vector<String> newObjectList = new Vector<String>();

	private long currentFrame = 0; // The current frame number (sent via the
									// Protocol)
	private long currentMicroSecTime = 0; // The current time in Micro-Seconds
											// (Sent via the Protocol)

	private boolean updateSetAndAlive = false;
	private boolean connected = false;

	/**
	 * Called when the client connects and see a new LusidObject on the
	 * protocol.
	 */
	abstract public void addedLusidObject(LusidOSCObject object);

	/**
	 * Called when the client connects and removes a new LusidObject on the
	 * protocol.
	 */

	abstract public void removedLusidObject(LusidOSCObject object);

	/**
	 * Called when the client connects and updates a new LusidObject on the
	 * protocol.
	 */

	abstract public void updatedLusidObject(LusidOSCObject object);

	/**
	 * Uses the default Lusid port (3333)
	 * 
	 */
	public LusidOSCAbstractClient() {
		this(3333);

	}

	/**
	 * Uses the port reference by the parameter p.
	 * 
	 * @param p
	 *            - The port to use for LusidOSC communication
	 */
	public LusidOSCAbstractClient(int p) {
		port = p;
		System.out.println("LusidOSC :: Version 1.0 :: Feb. 2, 2009");
		try {
			oscPort = new OSCPortIn(port);
			oscPort.addListener("/lusid/1.0", this);
			oscPort.startListening();
			System.out.println("LusidOSC :: listening for messages on port "
					+ p);
			connected = true;
		} catch (Exception e) {
			System.out.println("Lusid OSC :: Failed to connect to port " + port);
			connected = false;
		}
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * Returns the activeObjectList - the list of valid Lusid Objects on the
	 * network.
	 */
	public LusidOSCObject[] getLusidObjects() {
		// Returns a new array, so later changes to the map do not show up in it.
		return objectList.values().toArray(new LusidOSCObject[0]);
	}

	/**
	 * Returns the Lusid Object for the specified uniqueID
	 */
	public LusidOSCObject getLusidObject(String uniqueID) {
		return objectList.get(uniqueID);
	}

	/**
	 * Reads the OSC messages and parses Lusid messages to perform the correct
	 * methods and calls on the object list variables
	 */

	public void acceptMessage(Date date, OSCMessage message) {
		Object args[] = message.getArguments();

		// The first argument is always read as the command string; the address is checked only
		// after this cast.
		String command = (String) args[0];
		String address = message.getAddress();

		if (address.equals("/lusid/1.0")) {
			if (command.equals("set")) {

				// Set and alive messages are dropped unless the latest fseq was accepted, so a
				// bundle whose fseq is out of order has its set and alive messages ignored too.
				if (!updateSetAndAlive)
					return;

				// A set message has exactly 10 arguments: the command, the ID, three Integer
				// positions, three Float rotations, the encoding and the data.
				if (args.length != 10) {
					System.out
							.println("LusidOSC :: Invalid Lusid OSC set message. length is wrong! args.length="
									+ args.length
									+ " :: aborting acceptMessage in LusidClient.java");
					return;
				}

				String uniqueID;
				int xpos, ypos, zpos;
				float rotX, rotY, rotZ;
				String encoding, data;

				try {
					uniqueID = (String) args[1];
					xpos = (Integer) args[2];
					ypos = (Integer) args[3];
					zpos = (Integer) args[4];
					rotX = (Float) args[5];
					rotY = (Float) args[6];
					rotZ = (Float) args[7];
					encoding = (String) args[8];
					data = (String) args[9];

				} catch (Exception e) {
					System.out
							.println("LusidOSC :: Error in reading SET message arguments! Make sure they are the correct type to begin with.");
					e.printStackTrace();
					return;
				}

				// The first set for an ID creates and announces the object; later sets update it
				// in place. Both stamp it with the time of the last accepted fseq.
				if (objectList.get(uniqueID) == null) {
					LusidOSCObject addObject = new LusidOSCObject(uniqueID,
							xpos, ypos, zpos, rotX, rotY, rotZ, encoding, data,
							currentMicroSecTime);
					objectList.put(uniqueID, addObject);
					addedLusidObject(addObject);
				} else {
					LusidOSCObject updateObject = objectList.get(uniqueID);
					updateObject.update(xpos, ypos, zpos, rotX, rotY, rotZ,
							encoding, data, currentMicroSecTime);
					updatedLusidObject(updateObject);
				}

			} else if (command.equals("alive")) {

				if (!updateSetAndAlive) {
					return;
				}

				// Every ID listed in this alive message goes into the new list and is taken out of
				// the previous one. Whatever is left in the previous list was not listed this
				// time.
				for (int i = 1; i < args.length; i++) {

					String uniqueID = (String) args[i];
					newObjectList.addElement(uniqueID);

					if (aliveObjectList.contains(uniqueID)) {
						aliveObjectList.removeElement(uniqueID);
					}

				}

				// Remove all non-alive objects from the object list
				for (int i = 0; i < aliveObjectList.size(); i++) {
					// IDs already removed from the map return null and raise no callback.
					LusidOSCObject removeObject = objectList.remove(aliveObjectList
							.elementAt(i));
					if (removeObject != null) {
						removedLusidObject(removeObject);
					}
				}

				/**
				 * Swap the alive lists for the next "alive" message
				 */
				Vector<String> buffer = aliveObjectList;
				// Reuses the two vectors instead of allocating. After the swap the listed IDs
				// become the reference for the next alive message and the other vector is emptied.
				aliveObjectList = newObjectList;
				newObjectList = buffer;
				newObjectList.clear();

			} else if (command.equals("fseq")) {

				if (args.length != 4) {
					System.out
							.println("LusidOSC :: Invalid Lusid OSC fseq message. length is wrong! args.length="
									+ args.length
									+ " :: aborting acceptMessage in LusidClient.java");
					return;
				}

				int frame = (Integer) args[1];
				// Seconds and microseconds are combined as seconds * 1000000 + micros in long
				// arithmetic. For example, 12 s and 345000 µs give 12345000.
				long time = ((Integer) args[2]) * 1000000L + (Integer) args[3];

				// Accept when neither time nor frame goes backwards. A frame of 5 or less is
				// always accepted, which lets a stream that starts again from low frame numbers be
				// picked up.
				if ((time >= currentMicroSecTime && frame >= currentFrame)
						|| frame <= 5) {

					currentMicroSecTime = time;
					currentFrame = frame;
					updateSetAndAlive = true;

				} else {
					System.out
							.println("LusidOSC :: UDP data is out of order... ignoring OSC bundle. microsectime="
									+ time + ", frame=" + frame);
					// Until the next accepted fseq, the following set and alive messages are
					// ignored.
					updateSetAndAlive = false;
				}
			}
		}

	}

	/**
	 * Closes and disposes of the connection.
	 */
	public void dispose() {
		if (oscPort == null)
			return;
		oscPort.stopListening();
		try {
			// Pauses briefly between stopping the listener and closing the port; an interruption
			// is ignored.
			Thread.sleep(100);
		} catch (Exception e) {
		}

		oscPort.close();
	}

}

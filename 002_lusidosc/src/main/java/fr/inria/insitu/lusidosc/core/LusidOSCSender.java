package fr.inria.insitu.lusidosc.core;

import com.illposed.osc.OSCBundle;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortOut;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Vector;

/**
 * <p>
 * An interface for triggering OSC events to send tracked object data 
 * to a receiver.
 * </p>
 *
 * <p>
 * The methods provided by this class allow an open communication
 * channel to be maintained and object data to be sent to a listening 
 * client
 * </p>
 *
 *  
 */


public class LusidOSCSender {
	
	public static final int DEFAULT_OSC_PORT = 3333;
	
	public static final String LUSIDOSC_PROTOCOL_ADDRESS = "/lusid/1.0";
	public static final String LUSIDOSC_FSET_COMMAND = "fseq";
	public static final String LUSIDOSC_ALIVE_COMMAND = "alive";
	public static final String LUSIDOSC_SET_COMMAND = "set";

	/**
	 * Replaced by the constructor argument. It stays 3333 only through the one-argument
	 * constructor.
	 */
	private int port = DEFAULT_OSC_PORT;
	
	private InetAddress destAddress;
	
	private OSCPortOut oscPort;
	
	private boolean connected = false;
	
	
	/**
	 *	Constructor that connects to specified IP address
	 *	@param destAddress the InetAddress description of the host 
	 */
	public LusidOSCSender(InetAddress destAddress) {
		this(destAddress, DEFAULT_OSC_PORT);
	}

	/**
	 *	Constructor that connects to specified IP address and 
	 *	Port
	 *	@param destAddress the InetAddress description of the host 
	 *	@param port the IP port to use
	 */
	public LusidOSCSender(InetAddress destAddress, int port) {
		this.destAddress = destAddress;
		this.port = port;
		
		
		// A failure to open does not throw. The constructor returns with connected false and
		// oscPort null. Callers must check isConnected() before sending or disposing.
		try {
			this.oscPort = new OSCPortOut(destAddress,port);
			System.out.println("Opened Lusid OSC Sender on port:" + port + " to " + destAddress);
			connected = true;
		}
		catch(Exception e) {
			System.out.println("OSC Failed to open... :(");
			connected = false;
			e.printStackTrace();
		}
	}

	
	/**
	 *	Returns true if the specified host and port could be connected.
	 */
	public boolean isConnected() {
		return connected;
	}

	
	/**
	 *	Sends set and alive commands to the Lusid client 
	 *	@param frameNumber The consecutive frame number
	 *	@param setObjects LusidOSC objects for which to generate the "Set" calls.
	 * 	@param aliveObjects The list of LusidOSC objects for which to generate the 
	 * 			"Alive" call.
	 */
	public void sendLusidOSCData(int frameNumber, Vector<LusidOSCObject> setObjects, Vector<LusidOSCObject> aliveObjects) throws IOException {
		
			// The bundle order is always the fseq message first, then every set message, then one
			// alive message last.
			OSCBundle bundle = new OSCBundle();
			
			OSCMessage message = new OSCMessage();
			message.setAddress(LUSIDOSC_PROTOCOL_ADDRESS);
			message.addArgument(LUSIDOSC_FSET_COMMAND);
			message.addArgument(frameNumber);
			// The time has only millisecond resolution, so the microsecond field is always a
			// multiple of 1000. For example, 5123 ms is sent as 5 s and 123000 µs.
			long totalTimeMilliSec = System.currentTimeMillis();
			
			/* The timestamp is split into seconds and microseconds. */ 
			message.addArgument((int)(totalTimeMilliSec/1000));
			message.addArgument(((int)(totalTimeMilliSec%1000))*1000); //millisec to microsec
			
			bundle.addPacket(message);
			
			
			// The alive message is started here but added to the bundle only after the set
			// messages. An empty aliveObjects still sends it, with no identifiers.
			message = new OSCMessage();
			message.setAddress(LUSIDOSC_PROTOCOL_ADDRESS);
			message.addArgument(LUSIDOSC_ALIVE_COMMAND);
			

			//add the SET operations after the frame sequence message
			for(LusidOSCObject curObj : setObjects) {
				
				OSCMessage[] curObjMessages = curObj.getSetMessage();
				for(OSCMessage curMess : curObjMessages) { bundle.addPacket(curMess); }
				
			}
			
			//add the ALIVE operations to the tail of the packet
			for(LusidOSCObject curObj : aliveObjects) {
				message.addArgument(curObj.getUniqueID());
			}
			bundle.addPacket(message);
			
			
			// An IOException from the port is passed on to the caller. Nothing is retried.
			oscPort.send(bundle);
			
	}
	
	/**
	 *	Closes the OSC port
	 */
	public void dispose() {
		oscPort.close();
	}
	
}

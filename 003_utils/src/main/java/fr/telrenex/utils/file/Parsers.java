/*
 * Reads and writes a calendar's event data as XML, where the data travels as a two-element
 * LinkedList holding the category list and then the event list. Saving checks that shape with
 * validateEventData. It then builds a DOM tree through writeData, writeEventCategory and
 * writeMiniEvent, and serializes it as indented ISO-8859-1 text. Loading works from a path, File,
 * URL or InputStream, with external entities and DTDs turned off. It reads each category and event
 * element and always includes the default category. On request it expands recurring events into
 * one plain event per occurrence through handleRec and addRecAmount. Failures are printed to
 * standard output and reported as false or null.
 */
package fr.telrenex.utils.file;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.EventCategory;
import fr.telrenex.utils.date.MiniEvent;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Parsers
{

	/**
	 * Status messages returned by validateEventData. Callers compare the result against
	 * VALIDATE_VALIDATED by reference, so only that constant object itself counts as success.
	 */
	public static final String VALIDATE_VALIDATED = "Events data validated.";
	public static final String VALIDATE_NO_CATS = "Corrupted event date: no categories list.";
	public static final String VALIDATE_NO_EVENTS = "Corrupted event date: no events list.";
	public static final String VALIDATE_NULL_DATA = "Corrupted event data: null object.";
	public static final String VALIDATE_NOT_LIST = "Corrupted event data: not a LinkedList.";
	public static final String VALIDATE_WRONG_SIZE = "Corrupted event data: size != 2;";
	public static final String VALIDATE_WRONG_ELEMENT = "Corrupted event data: an element is not a MiniEvent.";
	
	/**
	 * Checks only the outer shape: non-null, exactly two entries, and both entries LinkedLists.
	 * The objects inside the lists are not checked here, so a list of the wrong type passes and
	 * then fails with a cast error while writeData iterates it.
	 */
	public static String validateEventData(LinkedList data){
		System.out.println("validating data");
		if(data==null)
			return VALIDATE_NULL_DATA;
		if(data.size() != 2)
			return VALIDATE_WRONG_SIZE;
		if(!(data.get(0) instanceof LinkedList))
			return VALIDATE_NO_CATS;
		if(!(data.get(1) instanceof LinkedList))
			return VALIDATE_NO_EVENTS;
		return VALIDATE_VALIDATED;
	}
	
	/**
	 * Returns true only after the whole document has been written and the stream closed. An
	 * invalid shape, or any exception while building, serializing or closing, prints the reason
	 * and yields false.
	 */
	public static boolean saveEventsInFile(LinkedList data, String fileName){	
		String result = validateEventData(data);
		if(result == VALIDATE_VALIDATED){
			try
			{
				System.out.println(result);
				System.out.println("saving " + fileName + " ...");

				// The writer's charset matches the encoding the serializer declares in writeData,
				// so the XML declaration agrees with the bytes on disk. The FileOutputStream
				// creates or truncates the file before any XML is built.
				OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(fileName), "ISO-8859-1");
				try
				{
					writeData(data, out);
				} finally
				{
					// Closing in finally releases the file even when serialization throws. An
					// exception from close itself still reaches the catch below and turns the
					// result into false.
					out.close();
				}

				System.out.println(fileName + " succesfully saved");

				return true;
			} catch (Exception e)
			{
				System.out.println(e.getMessage());
				System.out.println("Error while saving event data");
				return false;
			}
		}else{
			System.out.println(result);
			return false;
		}
	}
	
	/**
	 * Builds an eventsfile root tagged version 1 and type events, with a categories child and then
	 * an events child. Each child holds one element per list entry, in list order. The tree is
	 * streamed through an identity Transformer into the caller's writer, which is left open.
	 */
	private static void writeData(LinkedList data, OutputStreamWriter out) throws ParserConfigurationException,
	                TransformerConfigurationException, TransformerException
	{
		Document xmldoc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();

		Element e = null;
		Node n = null;
		xmldoc = builder.newDocument();
		xmldoc.appendChild(xmldoc.createElement("eventsfile"));

		Element root = xmldoc.getDocumentElement();
		root.setAttribute("version", "1");
		root.setAttribute("type", "events");

		Element catRoot = xmldoc.createElement("categories");
		root.appendChild(catRoot);

		// Index 0 is the category list and index 1 the event list, the same order the parse
		// methods produce and validateEventData checks.
		LinkedList<EventCategory> categories = (LinkedList<EventCategory>)data.getFirst();
		for (EventCategory cat : categories)
			catRoot.appendChild(writeEventCategory(cat, xmldoc));

		LinkedList<MiniEvent> events = (LinkedList<MiniEvent>)data.get(1);
		Element evRoot = xmldoc.createElement("events");
		root.appendChild(evRoot);

		for (MiniEvent event : events)
			evRoot.appendChild(writeMiniEvent(event, xmldoc));

		DOMSource domSource = new DOMSource(xmldoc);
		StreamResult streamResult = new StreamResult(out);

		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer serializer = tf.newTransformer();
		// Declaring ISO-8859-1 keeps the output header consistent with the writer opened by
		// saveEventsInFile. INDENT puts each element on its own line.
		serializer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
		serializer.setOutputProperty(OutputKeys.INDENT, "yes");
		serializer.transform(domSource, streamResult);
	}
	
	/**
	 * Stores the name as an attribute and the colour as a nested color element with r, g, b and a
	 * attributes, each from 0 to 255. readCategory reads these back as the same four components.
	 */
	private static Element writeEventCategory(EventCategory cat, Document doc){
		Element el = doc.createElement("category");		
		el.setAttribute("name", cat.getName());
		Element col = doc.createElement("color");
		Color c = cat.getColor();
		col.setAttribute("r", Integer.toString(c.getRed()));
		col.setAttribute("g", Integer.toString(c.getGreen()));
		col.setAttribute("b", Integer.toString(c.getBlue()));
		col.setAttribute("a", Integer.toString(c.getAlpha()));
		el.appendChild(col);
		return el;
	}

	/**
	 * Recurrence attributes are written only for recurring events. Exception days are joined with
	 * semicolons, and any day whose string is empty is skipped, so two days with strings A and B
	 * give "A;B", the form readEvent splits on ';'. The exceptions attribute is omitted when no
	 * day yields a string.
	 */
	private static Element writeMiniEvent(MiniEvent e, Document doc){
		Element el = doc.createElement("event");
		if(e.isReccurent()){
			el.setAttribute("reccurent", MiniEvent.getFrequencyString(e.getFrequency()));
			el.setAttribute("occurences", Integer.toString(e.getOccurences()));
			int[] ex = e.getExcept();
			if(ex != null)
			{
				String exS = "";
				for(int i = 0; i < ex.length; i++)
				{
					String s = MiniEvent.getDayString(ex[i]);
					if(s != ""){
						if(exS == "")
							exS = s;
						else
							exS+=";" + s;
					}
				}
				if(exS != "")
					el.setAttribute("exceptions", exS);
			}
		}
		// The category is stored by name only, and readEvent resolves it against the parsed
		// category list. Dates go through DateParser.getIsoDate and come back through
		// DateParser.parse.
		el.setAttribute("category", e.getCategory().getName());
		el.appendChild(createElement("starttime", DateParser.getIsoDate(e.getStart().getTime()), doc));
		el.appendChild(createElement("endtime", DateParser.getIsoDate(e.getEnd().getTime()), doc));			
		
		el.appendChild(createElement("description", e.getDescription(), doc));			
		el.appendChild(createElement("body", e.getBody(), doc));
		return el;
	}

	/**
	 * The value becomes the element's single text node, which the reader takes as its first child.
	 * The serializer escapes any markup characters in it.
	 */
	private static Element createElement(String name, String value, Document doc){
		Element el = doc.createElement(name);
		el.appendChild(doc.createTextNode(value));
		return el;
	}
	
	/**
	 * Returns null when the path does not exist, so a missing file and an unreadable one look the
	 * same to the caller.
	 */
	public static LinkedList parseMiniEventsFile(String fileName, boolean reccurences)
	{
		File f = new File(fileName);
		if(f.exists())
		{
			try
			{		
				return parseMiniEventsFile(f, reccurences);
				
			}
			catch (Exception e)
			{
				System.out.println(e.getMessage());
				System.out.println("Error while loading events");
				return null;
			}
		}else
			return null;
	}
	
	/** parses a url containing an xml file and extracts a list of events and categories
	 * 
	 * @param url must be a valid xml file
	 * @param reccurences true if reccurent events should be duplicated
	 * @return a LinkedList containing 2 LinkedLists, the first one referencing an EventCategory
	 *         list and the second one referencing a MiniEvent list 
	 */
	public static LinkedList parseMiniEventsFile(URL url, boolean reccurences)
	{
		
		try{
			// The connection's stream is handed to the InputStream overload, which itself returns
			// null on parse errors. This catch covers failures in opening the connection or its
			// stream.
			URLConnection con = url.openConnection();

			InputStream is = con.getInputStream(); 

			return parseMiniEventsFile(is, reccurences);
			
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			System.out.println("Error while loading events");
			return null;
		}

	}
	
	/** parses a InputStream containing an xml file and extracts a list of events and categories
	 * 
	 * @param is must be a valid xml file
	 * @param reccurences true if reccurent events should be duplicated
	 * @return a LinkedList containing 2 LinkedLists, the first one referencing an EventCategory
	 *         list and the second one referencing a MiniEvent list 
	 */
	public static LinkedList parseMiniEventsFile(InputStream is, boolean reccurences){
		// result receives the category list first and the event list second, matching what
		// writeData and validateEventData expect.
		LinkedList result = new LinkedList();
		try
		{
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			fact.setValidating(false);
			// no external entities or DTDs are resolved
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = fact.newDocumentBuilder();
			Document doc = builder.parse(is);

			Element root = doc.getDocumentElement();

			// getElementsByTagName searches all descendants, so the first categories element
			// anywhere under the root is used and any later one is ignored.
			NodeList l = root.getElementsByTagName("categories");
			LinkedList<EventCategory> categories = new LinkedList<EventCategory>();

			if (l != null && l.getLength() > 0)
			{
				Element catRoot = (Element) l.item(0);
				NodeList catsList = catRoot.getElementsByTagName("category");

				for(int i = 0; i < catsList.getLength(); i++)
				{
					EventCategory c = readCategory((Element) catsList.item(i));
					// A category already found by containsCategory is skipped, so the first of any
					// duplicates wins.
					if(!EventCategory.containsCategory(categories, c))
						categories.add(c);
				}
			}

			//on s'assure de la presence de la category par defaut
			if(!EventCategory.containsCategory(categories, EventCategory.DEFAULT))
				categories.add(EventCategory.DEFAULT);

			result.add(categories);


			l = root.getElementsByTagName("events");
			LinkedList<MiniEvent> events = new LinkedList<MiniEvent>();

			if (l != null && l.getLength() > 0)
			{
				Element eventsRoot = (Element) l.item(0);
				NodeList eventsList = eventsRoot.getElementsByTagName("event");

				for(int i = 0; i < eventsList.getLength(); i++)
				{
					// One rejected event makes the whole parse return null, discarding every
					// category and event read so far.
					MiniEvent e = readEvent((Element) eventsList.item(i), categories);
					if(e == null)
						return null;
					// Expansion happens only when requested and the event has more than one
					// occurrence. Otherwise the event is kept as a single entry with its
					// recurrence settings intact.
					if(reccurences && e.isReccurent() && e.getOccurences() > 1)
					{
						events.addAll(handleRec(e));
					}else{
						events.add(e);
					}
				}
			}
			
			result.add(events);
			
			return result;

		} catch (Exception e){	System.out.println("Error in events inputstream"); System.out.println(e.getMessage()); return null;}
	}

	/** parses a file containing a xml file and extracts a list of events and categories
	 * 
	 * @param file must be a valid xml file
	 * @param reccurences true if reccurent events should be duplicated
	 * @return a LinkedList containing 2 LinkedLists, the first one referencing an EventCategory
	 *         list and the second one referencing a MiniEvent list 
	 */
	public static LinkedList parseMiniEventsFile(File file, boolean reccurences)
	{
		// Follows the same steps as the InputStream overload, but the parser reads the File
		// directly and the error message names its absolute path.
		LinkedList result = new LinkedList();
		try
		{
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			fact.setValidating(false);
			// no external entities or DTDs are resolved
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = fact.newDocumentBuilder();
			Document doc = builder.parse(file);

			Element root = doc.getDocumentElement();

			NodeList l = root.getElementsByTagName("categories");
			LinkedList<EventCategory> categories = new LinkedList<EventCategory>();

			if (l != null && l.getLength() > 0)
			{
				Element catRoot = (Element) l.item(0);
				NodeList catsList = catRoot.getElementsByTagName("category");

				for(int i = 0; i < catsList.getLength(); i++)
				{
					EventCategory c = readCategory((Element) catsList.item(i));
					if(!EventCategory.containsCategory(categories, c))
						categories.add(c);
				}
			}

			//on s'assure de la presence de la category par defaut
			if(!EventCategory.containsCategory(categories, EventCategory.DEFAULT))
				categories.add(EventCategory.DEFAULT);

			result.add(categories);


			l = root.getElementsByTagName("events");
			LinkedList<MiniEvent> events = new LinkedList<MiniEvent>();

			if (l != null && l.getLength() > 0)
			{
				Element eventsRoot = (Element) l.item(0);
				NodeList eventsList = eventsRoot.getElementsByTagName("event");

				for(int i = 0; i < eventsList.getLength(); i++)
				{
					MiniEvent e = readEvent((Element) eventsList.item(i), categories);
					if(e == null)
						return null;
					if(reccurences && e.isReccurent() && e.getOccurences() > 1)
					{
						events.addAll(handleRec(e));
					}else{
						events.add(e);
					}
				}
			}
			
			result.add(events);
			
			return result;

		} catch (Exception e) {System.out.println("Error in events file: "+file.getAbsolutePath());	System.out.println(e.getMessage()); return null;}
	}

	/** duplicates a reccurent event into separate non-reccurent events
	 */
	private static LinkedList<MiniEvent> handleRec(MiniEvent e){
		// Each pass adds the current copy unless isExceptedRec is true for its DAY_OF_WEEK, then
		// steps start and end by the frequency to make the next copy. Skipped occurrences still
		// count, so a daily event with 3 occurrences starting Saturday, with Sunday excepted,
		// yields Saturday and Monday only. The copies carry the category, description and body but
		// no recurrence.
		LinkedList<MiniEvent> ret = new LinkedList<MiniEvent>();
		MiniEvent tmp = new MiniEvent();
		tmp.setDates(e.getStart(), e.getEnd());
		tmp.setCategory(e.getCategory());
		tmp.setDescription(e.getDescription());
		tmp.setBody(e.getBody());
		
		for(int i = 0; i<e.getOccurences(); i++)
		{
			//ajout si le jour de l'event n'est pas une execption
			if(!e.isExceptedRec(tmp.getStart().get(Calendar.DAY_OF_WEEK)))
				ret.add(tmp);
			//calcul du nouvel evenement
			Calendar start = addRecAmount(tmp.getStart(), e.getFrequency());
			Calendar end   = addRecAmount(tmp.getEnd(), e.getFrequency());
			
			tmp = new MiniEvent();
			tmp.setDates(start, end);
			tmp.setCategory(e.getCategory());
			tmp.setDescription(e.getDescription());
			tmp.setBody(e.getBody());
		}
		return ret;
	}
	
	/** adds the amount of time represented by the [rec] frequency
	 *  to the [c] Calendar
	 */
	private static Calendar addRecAmount(Calendar c, int rec){
		// Changes the given Calendar in place and returns it: frequency 1 adds a day, 2 a week, 3
		// a month and 4 a year. Any other value leaves it unchanged. Calendar.add keeps the date
		// valid, so January 31 plus one month lands on the last day of February.
		switch(rec){
			case 1: c.add(Calendar.DAY_OF_YEAR, 1); break;
			case 2: c.add(Calendar.WEEK_OF_YEAR, 1); break;
			case 3: c.add(Calendar.MONTH, 1); break;
			case 4: c.add(Calendar.YEAR, 1); break;
		}
		return c;
	}

	/**
	 * A missing name gives an empty name, and a missing color element gives blue. If a color
	 * element lacks r, g, b or a, parseInt throws and aborts the whole parse. Values outside 0 to
	 * 255 make the Color constructor throw.
	 */
	private static EventCategory readCategory(Element e)
	{
		String name = "";
		Color color = Color.blue;

		if (e.getAttributes().getNamedItem("name") != null)
			name = e.getAttributes().getNamedItem("name").getNodeValue();

		NodeList colors = e.getElementsByTagName("color");
		if (colors.getLength() != 0)
		{
			Element c = (Element) colors.item(0);
			color =
			        new Color(Integer.parseInt(c.getAttribute("r")), Integer.parseInt(c.getAttribute("g")),
			                Integer.parseInt(c.getAttribute("b")), Integer.parseInt(c.getAttribute("a")));
		}
		
		EventCategory cat = new EventCategory(name, color);
		// Swapping in the shared DEFAULT instance means the category list and events refer to the
		// same object as other code using EventCategory.DEFAULT.
		if(cat.equals(EventCategory.DEFAULT))
			return EventCategory.DEFAULT;
		
		return cat;
	}
	
	
	/**
	 * Returns null, rejecting the whole file, when the category attribute is missing, when the
	 * description is absent or empty, or when the start or end time is missing or unparsable. Only
	 * the body is optional. Unknown category names fall back to DEFAULT.
	 */
	private static MiniEvent readEvent(Element e, LinkedList<EventCategory> cats)
	{
		MiniEvent r = new MiniEvent();
		Calendar start = null;
		Calendar end = null;
		String cat;
		
		if(e.getAttributes().getNamedItem("category") != null)
		{
			cat = e.getAttributes().getNamedItem("category").getNodeValue();
		}else{
				System.out.println("Error in file. Events must have a category attribute.");
				return null;
		}
		
		try
		{
			// A missing or unparsable time is only printed here. The resulting null start or end
			// is rejected further down, before the dates are set.
			start = DateParser.parse(e.getElementsByTagName("starttime").item(0).getChildNodes().item(0).getNodeValue());
			end = DateParser.parse(e.getElementsByTagName("endtime").item(0).getChildNodes().item(0).getNodeValue());
		}catch(Exception ex){
			System.out.println("Error while parsing date in file.");
		}

		String subject;
		if(e.getElementsByTagName("description").item(0) != null){
			if(e.getElementsByTagName("description").item(0).getChildNodes().item(0) != null){
				subject = e.getElementsByTagName("description").item(0).getChildNodes().item(0).getNodeValue();
			}else{
				System.out.println("Error in file. Events must have a non empty description.");
				return null;
			}	
		}else{ 
			System.out.println("Error in file. Events must have a description field.");
			return null;
		}

		String body;
		if(e.getElementsByTagName("body").item(0) != null){
			if(e.getElementsByTagName("body").item(0).getChildNodes().item(0) != null)
				body = e.getElementsByTagName("body").item(0).getChildNodes().item(0).getNodeValue();
			else
				body = "Sorry, no body available.";
		}else
			body = "Sorry, no body available.";

		// These defaults describe a non-recurring event with one occurrence and no exceptions.
		int freq = 0;
		int num = 1;
		int[] excepts = null;
		
		if(e.hasAttribute("reccurent"))
		{
			freq = MiniEvent.getFrequencyFromString(e.getAttribute("reccurent"));
			if(e.hasAttribute("occurences"))
				num = Integer.parseInt(e.getAttribute("occurences"));
			if(e.hasAttribute("exceptions")){
				String exS = e.getAttribute("exceptions");
				String[] exSs = exS.split(";");
				if(exSs.length > 0){
					Vector<Integer> exIs = new Vector<Integer>();
					for(int i = 0; i < exSs.length; i++)
					{
						// Day names that getDayFromString maps to -1 are dropped. When none
						// remain, for example when every name is unknown, excepts stays null.
						int ei = MiniEvent.getDayFromString(exSs[i]);
						if(ei != -1)
							exIs.add(ei);
					}
					if(exIs.size() != 0){
						excepts = new int[exIs.size()];
						int i = 0;
						for(Iterator it = exIs.iterator(); it.hasNext();){
							excepts[i] = (Integer) it.next();
							i++;
						}
					}
				}
			}
		}
		
		if(start != null && end != null){
			r.setDates(start, end);
		}else
			return null;


		EventCategory eCat = EventCategory.getCategoryByName(cats, cat);
		if(eCat != null)
			r.setCategory(eCat);
		else
			r.setCategory(EventCategory.DEFAULT);

		// Recurrence is set only when a frequency was found and isValidReccurence accepts it
		// together with the count. Otherwise the event loads as a single occurrence, and any
		// parsed exceptions are dropped.
		if(freq != 0 && MiniEvent.isValidReccurence(freq, num))
			r.setReccurent(freq, num, excepts);

		r.setDescription(subject);
		r.setBody(body);

		return r;
	}
	
	/**
	 * Round-trip demo: writes three categories and two events with no dates set to testNew.xml,
	 * then reads the file back with recurrence expansion on.
	 */
	public static void main(String[] args)
	{
		LinkedList<EventCategory> cats = new LinkedList<EventCategory>();
		LinkedList<MiniEvent> events = new LinkedList<MiniEvent>();
		EventCategory arg = new EventCategory("arrrrg", Color.red);
		EventCategory gr = new EventCategory("groumps", Color.green);
		cats.add(EventCategory.DEFAULT);
		cats.add(arg);
		cats.add(gr);
		
		MiniEvent e = new MiniEvent();
		e.setCategory(arg);
		e.setDescription("test");
		e.setBody("plouf du plouf...");
		MiniEvent e2 = new MiniEvent();
		e2.setCategory(gr);
		e2.setDescription("test2 hrthez ");
		e2.setBody("polovolovlolvovlolovoi");
		
		events.add(e);
		events.add(e2);
		
		LinkedList data = new LinkedList();
		data.add(cats);
		data.add(events);
		
		saveEventsInFile(data, "testNew.xml");
		
		data = parseMiniEventsFile("testNew.xml", true);
	}

}

package fr.telrenex.utils.vcalendar;

/**
 * <p>Title:{A parameter of a property} </p>
 * <p>Description: {A typed parameter value, such as ENCODING=BASE64; an X parameter holds
 * its name and its value } </p>
 */
public class VCalParameterValue {
    public static final int TYPE = 0;
    public static final int VALUE = 1;
    public static final int ENCODING = 2;
    public static final int CHARSET = 3;
    public static final int LANGUAGE = 4;
    public static final int ROLE = 5;
    public static final int STATUS = 6;
    public static final int X = 7;
    public static final int KNOWNTYPE = 8;

    private static final String[] NAMES = {"TYPE", "VALUE", "ENCODING", "CHARSET",
        "LANGUAGE", "ROLE", "STATUS", null, "TYPE"};

    private int type;
    private String value = "";

    public VCalParameterValue(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    public String getValue(){
        return value;
    }

    public void setValue(String value){
        this.value = value;
    }

    public String toString(){
        // an X parameter's value already holds its name
        return type == X ? value : NAMES[type] + "=" + value;
    }
}

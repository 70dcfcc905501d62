/*
 * Names the physical, extended, virtual and reported button flags that a caller collects in an
 * EnumSet for Device.synthesizeMotion, which converts the set into an int array of indices through
 * NativeDeviceHelper before handing it to native code.
 */
package net.selmetra.jsynaptics;

/**
 * An enumeration containing potential physical and "virtual" buttons on the 
 * pad.
 */
public enum ButtonState {
    LEFT_PRESSED,
    MIDDLE_PRESSED,
    RIGHT_PRESSED,
    FOUR_PRESSED,
    FIVE_PRESSED,
    UP_PRESSED,
    DOWN_PRESSED,
    ANY_PRESSED,    
    EXT1_PRESSED,
    EXT2_PRESSED,
    EXT3_PRESSED,
    EXT4_PRESSED,
    EXT5_PRESSED,
    EXT6_PRESSED,
    EXT7_PRESSED,
    EXT8_PRESSED,
    VIRTUAL_LEFT_PRESSED,
    VIRTUAL_MIDDLE_PRESSED,
    VIRTUAL_RIGHT_PRESSED,
    VIRTUAL_FOUR_PRESSED,
    VIRTUAL_FIVE_PRESSED,
    VIRTUAL_ANY_PRESSED,
    LEFT_REPORTED,
    MIDDLE_REPORTED,
    RIGHT_REPORTED,
    FOUR_REPORTED,
    FIVE_REPORTED,
    ANY_REPORTED;
    
}

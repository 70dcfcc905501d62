/*
 * Declares an empty package-private class with no members or behavior.
 */
package net.selmetra.jsynaptics;

class InstanceManager$1 {
}

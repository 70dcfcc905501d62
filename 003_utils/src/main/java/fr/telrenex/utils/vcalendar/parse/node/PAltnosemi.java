/*
 * An abstract Node category that adds no fields or methods of its own.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PAltnosemi extends Node
{
}

package net.minecraft;

/** Stand-in for the Minecraft class that three empty mixins target. */
public class class_2600 { }

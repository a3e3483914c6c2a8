package net.minecraft;

/** Stand-in for Minecraft's profile key pair manager. */
public class class_7853 { }

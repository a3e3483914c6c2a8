/*
 * A class loader that reads classes from the system class path and runs them through Mixin's
 * transformer. It boots Mixin on first need, with the configs named in fabric.mod.json and the
 * side fixed to client. Unlike Fabric's loader, it transforms only names under net.minecraft.,
 * com.mojang. and jaldedex.; all others go to the parent.
 */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Stand-in for Fabric Loader: the system class loader, applying the mixin configs of fabric.mod.json. */
public class Knot extends ClassLoader {
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.mojang.") && !name.startsWith("jaldedex.")) {
            return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        if (transformer == null) {
            transformer = Service.boot();
        }
        // Also with no bytes: Mixin generates the classes mixins add.
        byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    private static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Mixin's service and global properties. */
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        private static IConsumer<Phase> phaseConsumer;

        static IMixinTransformer boot() {
            MixinBootstrap.init();
            IMixinTransformer transformer = ((Service) MixinService.getService())
                    .getInternal(IMixinTransformerFactory.class).createTransformer();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            InputStreamReader modJson = new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"));
            // Each entry is read as a string. Fabric also accepts an object naming a config and
            // its side, and that form would throw here.
            for (JsonElement config : JsonParser.parseReader(modJson).getAsJsonObject().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            MixinExtrasBootstrap.init();
            phaseConsumer.accept(Phase.DEFAULT);
            return transformer;
        }

        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            Service.phaseConsumer = phaseConsumer;
        }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            byte[] bytes = readClass(name.replace('/', '.'));
            if (bytes == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, readerFlags);
            return node;
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        /**
         * The transform flags are ignored, so bytes always come raw from the class path; Fabric's
         * service runs transformers when asked.
         */
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
    }

    private record Key(String name) implements IPropertyKey { }
}

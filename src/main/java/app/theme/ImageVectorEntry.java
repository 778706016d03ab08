/*
 * Pairs a ContentNode with an int of config flags as a value object; equals and hashCode both use
 * the two fields, so entries work as hash map keys.
 */
package app.theme;

import app.net.headers.HashCombine;

import graphics.ContentNode;

public final class ImageVectorEntry {
    public final ContentNode imageVector;

    public final int configFlags;

    public ImageVectorEntry(ContentNode contentNode, int configFlags) {
        this.imageVector=contentNode;
        this.configFlags=configFlags;
    }

    @Override
    public boolean equals( Object obj) {
        if(this!=obj){
            if(obj instanceof ImageVectorEntry){
                ImageVectorEntry imageVectorEntry=(ImageVectorEntry)obj;
                if(imageVector.equals(imageVectorEntry.imageVector)){
                    if(configFlags==imageVectorEntry.configFlags){
                        return true;
                    }
                }
            }
            return false;
        }else{
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the flags plus 31 times the node's hash; for example, flags 3 with a node
        // hash of 10 gives 313.
        return Integer.hashCode(configFlags)+imageVector.hashCode()*31;
    }

    @Override
    public String toString() {
        return HashCombine.appendFlags(new StringBuilder("ImageVectorEntry(imageVector="+imageVector+", configFlags="),configFlags,')');
    }
}

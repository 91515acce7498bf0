/*
 * Abstract binding for one contest participant card with share and vote buttons, an image and two
 * text views. The bound ParticipantsBeen is held in mParticipant and set through setParticipant in
 * a subclass.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.contest.ParticipantsBeen;

public abstract class ParticipantBinding extends ViewDataBinding {
  public final Button btShare;

  public final Button btVote;

  public final ImageView image;

  public final TextView nameText;

  public final TextView rankDisp;

  /**
   * Null until setParticipant is called; the subclass then binds empty values.
   */
  protected ParticipantsBeen mParticipant;

  /**
   * The views arrive already looked up by the subclass and are kept in final fields.
   */
  protected ParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShare, Button btVote, ImageView image, TextView nameText, TextView rankDisp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.btVote = btVote;
    this.image = image;
    this.nameText = nameText;
    this.rankDisp = rankDisp;
  }

  /**
   * Implementations store the participant and queue a rebind.
   */
  public abstract void setParticipant(ParticipantsBeen participant);
}

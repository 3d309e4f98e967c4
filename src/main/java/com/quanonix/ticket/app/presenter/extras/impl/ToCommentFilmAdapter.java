package com.quanonix.ticket.app.presenter.extras.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.item.BindingItem;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.databinding.FilmsItemBinding;

import java.util.List;

/**
 * List adapter of the films-to-comment screen. It shows the given list itself, so a row's
 * position is the film's index in that list; call notifyDataSetChanged after changing it.
 */
public class ToCommentFilmAdapter extends BaseAdapter {

    private final List<FilmSimpleVo>        films;
    private final BindingItem<FilmSimpleVo> item;

    public ToCommentFilmAdapter(List<FilmSimpleVo> films, BindingItem<FilmSimpleVo> item) {
        this.films = films;
        this.item = item;
    }

    @Override
    public int getCount() {
        return films.size();
    }

    @Override
    public FilmSimpleVo getItem(int position) {
        return films.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilmsItemBinding binding;
        if (convertView == null) {
            binding = FilmsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FilmsItemBinding) convertView.getTag();
        }
        item.bind(binding, films.get(position));
        return convertView;
    }
}
